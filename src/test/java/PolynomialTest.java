/*
 * JUnit 5 checks for Polynomial covering parsing, term-by-term updates, arithmetic, evaluation,
 * differentiation, printing and argument validation. Most tests go through assertCoefficients,
 * which compares the degree and every coefficient from x^0 upward against a list of expected
 * values.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class PolynomialTest {

    /** Asserts the degree and every coefficient, lowest degree first. */
    private static void assertCoefficients(Polynomial p, double... expected) {
        // With no expected values this asserts degree -1, which is how these tests express the
        // zero polynomial.
        assertEquals(expected.length - 1, p.getDegree());
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], p.getCoefficient(i), "coefficient of x^" + i);
    }

    @Test
    void parsesText() {
        assertCoefficients(new Polynomial("3x^2 - x + 5"), 5, -1, 3);
        // The explicit "+ 0" term still leaves the degree at 3, fixed by x^3.
        assertCoefficients(new Polynomial("x^3 + 2.5x + 0"), 0, 2.5, 0, 1);
        assertCoefficients(new Polynomial("0"));
        assertCoefficients(new Polynomial("-x^2 + 1.0"), 1, 0, -1);
    }

    @Test
    void buildsTermByTerm() {
        Polynomial p = new Polynomial();
        p.update(3, 2);
        p.update(1, 0);
        assertCoefficients(p, 1, 0, 3);
        // Adding -3 to x^2 cancels it to 0, so update must add to the existing coefficient rather
        // than replace it, and the degree must drop to 0.
        p.update(-3, 2);
        assertCoefficients(p, 1);
        p.update(-1, 0);
        assertCoefficients(p);
    }

    @Test
    void readsDegreeAndCoefficients() {
        Polynomial p = new Polynomial("4x^2 - 7");
        assertEquals(2, p.getDegree());
        assertEquals(4.0, p.getCoefficient(2));
        // A power above the degree reads as 0 instead of throwing.
        assertEquals(0.0, p.getCoefficient(3));
    }

    @Test
    void adds() {
        Polynomial sum = new Polynomial("3x^2 - x + 5").add(new Polynomial("x^3 + x - 4"));
        // The x terms cancel (-1 + 1) and the constant is 5 − 4 = 1.
        assertCoefficients(sum, 1, 0, 3, 1);
    }

    @Test
    void subtracts() {
        // Constant 5 − (−1) = 6, x^2 coefficient 3 − 1 = 2.
        assertCoefficients(new Polynomial("3x^2 + 5").subtract(new Polynomial("x^2 - 1")), 6, 0, 2);
    }

    @Test
    void negates() {
        assertCoefficients(new Polynomial("3x^2 - x + 5").negate(), -5, 1, -3);
    }

    @Test
    void evaluates() {
        assertEquals(15.0, new Polynomial("3x^2 - x + 5").getValue(2));
    }

    @Test
    void differentiates() {
        assertCoefficients(new Polynomial("x^3 + 3x^2 + 2x + 7").getDerivative(), 2, 6, 3);
        assertCoefficients(new Polynomial("7").getDerivative());
    }

    @Test
    void prints() {
        // Unit coefficients are written without a number, while the constant keeps its decimal
        // form, so -4 prints as "- 4.0".
        assertEquals("x^4 - 2.5x^2 + x - 4.0", new Polynomial("x^4 - 2.5x^2 + x - 4").toString());
        assertEquals("-x^2 + 1.0", new Polynomial("x^2 - 1").negate().toString());
        assertEquals("0", new Polynomial().toString());
    }

    @Test
    void rejectsBadArguments() {
        Polynomial p = new Polynomial("x");
        assertThrows(IllegalArgumentException.class, () -> new Polynomial(null));
        assertThrows(IllegalArgumentException.class, () -> new Polynomial(""));
        assertThrows(IllegalArgumentException.class, () -> p.getCoefficient(-1));
        assertThrows(IllegalArgumentException.class, () -> p.update(1, -1));
        assertThrows(IllegalArgumentException.class, () -> p.add(null));
        assertThrows(IllegalArgumentException.class, () -> p.subtract(null));
    }
}
