import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * Represents a polynomial in the form "ax^n + bx^(n-1) + ... + cx + d".
 * Each coefficient must be a real number and each exponent must be a non-negative integer.
 */
public class Polynomial {

    /**
     * Index i holds the coefficient of x^i.
     */
    private List<Double> coefficients = new ArrayList<Double>();
    /**
     * A value of -1 means the zero polynomial. Loops bounded by it stay inside the list.
     */
    private int leadingDegree = -1;

    /**
     * Constructs a polynomial with no terms (ie: equal to zero).
     */
    public Polynomial() {
    }

    /**
     * Constructs a polynomial from the given string.
     * String must be in the form "ax^n + bx^(n-1) + ... + cx + d",
     * and each coefficient must be a real number and each exponent must be a non-negative integer with no sign.
     * Terms with a zero coefficient should not be included.
     *
     * @param str string representing the polynomial
     * @throws IllegalArgumentException if the input string is null or empty
     */
    public Polynomial(String str) {
        this();
        if (str == null || str.isEmpty())
            throw new IllegalArgumentException("input string cannot be null or empty");
        Scanner sc = new Scanner(str);
        // Tokens are split on whitespace and must alternate term, sign, term. The first term is
        // positive, so "3x^2 - x + 5" gives 3, -1 and 5.
        boolean positive = true;
        while (sc.hasNext()) {
            String term = sc.next();
            parseTerm(term, positive);
            if (sc.hasNext()) {
                String sign = sc.next();
                if (sign.equals("+"))
                    positive = true;
                else if (sign.equals("-"))
                    positive = false;
            }
        }
    }

    /**
     * Returns the degree of the polynomial, or -1 if polynomial is zero.
     */

    public int getDegree() {
        return this.leadingDegree;
    }

    /**
     * Returns the coefficient of the x^i term in the polynomial.
     *
     * @param degree the degree of the term
     * @throws IllegalArgumentException if degree is negative
     */

    public double getCoefficient(int degree) {
        if (degree < 0)
            throw new IllegalArgumentException("degree cannot be negative: " + degree);
        if (degree < coefficients.size())
            return coefficients.get(degree);
        return 0.0;
    }

    /**
     * Adds the given coefficient to the x^degree term.
     *
     * @param coefficient the coefficient
     * @param degree      the degree of the term
     * @throws IllegalArgumentException if degree is negative
     */

    public void update(double coefficient, int degree) {
        if (degree < 0)
            throw new IllegalArgumentException("degree cannot be negative: " + degree);
        ensureCapacity(degree);
        // Adding to an existing coefficient can cancel the top term, so the leading degree is
        // recomputed after every update.
        coefficients.set(degree, coefficients.get(degree) + coefficient);
        //update leading degree
        for (int i = coefficients.size() - 1; i >= 0; i--) {
            // The scan runs down from the end of the list, and the list never shrinks, so trailing
            // zeros stay stored. The leading degree is the highest nonzero index, or -1 if every
            // entry is zero. For example, adding -3 to the x^2 term of 3x^2 + 1 leaves [1.0, 0.0,
            // 0.0] and degree 0.
            this.leadingDegree = i;
            if (coefficients.get(i) != 0)
                break;
            if (i == 0)
                this.leadingDegree = -1;
        }
    }

    /**
     * Adds two polynomials and returns the sum.
     *
     * @param that the second polynomial to add
     * @throws IllegalArgumentException if that is null
     */
    public Polynomial add(Polynomial that) {
        if (that == null)
            throw new IllegalArgumentException("polynomial cannot be null");
        Polynomial sum = new Polynomial();

        //ensures this new polynomial's list is big enough to hold the result
        sum.ensureCapacity(Math.max(this.getDegree(), that.getDegree()));

        for (int i = 0; i <= this.leadingDegree; i++)
            sum.update(coefficients.get(i), i);

        for (int j = 0; j <= that.leadingDegree; j++)
            sum.update(that.coefficients.get(j), j);

        return sum;
    }

    /**
     * Subtracts two polynomials and returns the difference.
     *
     * @param that the second polynomial to negate and subtract
     * @throws IllegalArgumentException if that is null
     */
    public Polynomial subtract(Polynomial that) {
        if (that == null)
            throw new IllegalArgumentException("polynomial cannot be null");
        // Subtraction reuses addition on the negated operand.
        return add(that.negate());
    }

    /**
     * Returns a new polynomial which is the negation of the
     * current polynomial.
     *
     * @return the negated polynomial
     */
    public Polynomial negate() {
        Polynomial negation = new Polynomial();
        negation.ensureCapacity(this.leadingDegree);

        for (int i = 0; i <= this.leadingDegree; i++)
            negation.update((-1) * coefficients.get(i), i);

        return negation;
    }

    /**
     * Evaluates the polynomial at the given x.
     */

    public double getValue(double x) {
        double val = 0.0;
        for (int i = 0; i <= this.leadingDegree; i++)           // this is done as iterating through forwards so higher degrees are added in last.
            val += coefficients.get(i) * Math.pow(x, i);
        return val;
    }

    /**
     * Returns the first derivative of this polynomial.
     */

    public Polynomial getDerivative() {
        Polynomial derivative = new Polynomial();
        // For a constant or zero polynomial the argument is negative and nothing is allocated. For
        // example, 3x^2 + 2x gives 6x + 2.
        derivative.ensureCapacity(this.leadingDegree - 1);               // makes the arraylist sizes big enough

        for (int i = 1; i <= this.leadingDegree; i++)
            derivative.update(i * coefficients.get(i), i - 1);

        return derivative;
    }

    /**
     * Returns a string representation of the polynomial,
     * starting with the highest degree term, with signs included between terms.
     * Zero terms are left out, and a zero polynomial gives "0".
     */
    @Override
    public String toString() {
        if (coefficients.isEmpty() || leadingDegree < 0)
            return "0";
        String result = formatTerm(coefficients.get(leadingDegree), this.leadingDegree);
        for (int i = this.leadingDegree - 1; i >= 0; i--) {
            // The sign is written between terms and the negative coefficient is negated, giving "-
            // 2.0x" rather than "+ -2.0x". Zero coefficients are skipped.
            if (coefficients.get(i) > 0)
                result += " + " + formatTerm(coefficients.get(i), i);
            else if (coefficients.get(i) < 0)
                result += " - " + formatTerm(-coefficients.get(i), i);
        }
        return result;

    }

    /**
     * Formats a term with coefficient and degree, and returns a string representation.
     *
     * @param coefficient the coefficient of the term
     * @param degree      the degree of the term
     */
    private String formatTerm(double coefficient, int degree) {
        if (degree == 0)
            return String.format("%s", coefficient);
        // A coefficient of exactly 1 or -1 prints as "x^2" or "-x^2" rather than "1.0x^2".
        String c = (coefficient == 1) ? "" :
                ((coefficient == -1) ? "-" : Double.toString(coefficient));
        if (degree == 1)
            return String.format("%sx", c);
        return String.format("%sx^%d", c, degree);
    }

    /**
     * Parses a single term in the form "ax^b"
     *
     * @param term     The term to parse
     * @param positive sign of the coefficient
     */
    private void parseTerm(String term, boolean positive) {
        int xIndex = term.indexOf("x");
        double coeff;
        int degree;
        if (xIndex < 0) {    //Constant term
            coeff = Double.parseDouble(term);
            // A zero constant gets degree -1, so no term is stored.
            degree = (coeff == 0) ? -1 : 0;
        } else {
            String coeffStr = term.substring(0, xIndex);
            // A lone "-", as toString prints for a leading coefficient of -1, means -1.
            coeff = (coeffStr.isEmpty()) ? 1 : coeffStr.equals("-") ? -1 : Double.parseDouble(coeffStr);
            // A bare trailing "x" means degree 1. Otherwise the two characters "x^" are skipped,
            // so "3x^4" parses "4".
            degree = (xIndex == (term.length() - 1)) ? 1 : Integer.parseInt(term.substring(xIndex + 2));
        }
        if (!positive)
            coeff = -coeff;
        if (degree >= 0)
            this.update(coeff, degree);
    }

    // Increases the size of the ArrayList and sets all added values to zero
    private void ensureCapacity(int degree) {
        if (degree >= coefficients.size())
            // inserts degreeNeeded - degreeCurrent + 1 0s into the arraylist
            coefficients.addAll(Collections.nCopies(degree - coefficients.size() + 1, 0.0));
    }
}
