/**
 * Parses two polynomials from text, then prints each with its degree, their sum and difference,
 * the negation of p, p evaluated at 2, and q's derivative.
 */
public class Example {
    public static void main(String[] args) {
        Polynomial p = new Polynomial("3x^2 - x + 5");
        Polynomial q = new Polynomial("x^3 + 2x - 4");
        System.out.println("p = " + p + ", degree " + p.getDegree());
        System.out.println("q = " + q + ", degree " + q.getDegree());
        System.out.println("p + q = " + p.add(q));
        System.out.println("p - q = " + p.subtract(q));
        System.out.println("-p = " + p.negate());
        // Expected output is 3·4 − 2 + 5 = 15.
        System.out.println("p(2) = " + p.getValue(2));
        System.out.println("q' = " + q.getDerivative());
    }
}
