/*
 * Calls the static DocumentValidator checks with fixed inputs: CPF check digits and repeated
 * digits, day-first dates, phone digit counts and full names.
 */
package analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The document rules the registration and profile forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class DocumentValidatorTest {

    @Test
    public void cpfNeedsBothCheckDigitsAndIsNotARepeatedDigit() {
        assertTrue(DocumentValidator.isValidCpf("529.982.247-25"));
        // Each variant changes one check digit of the valid number: the last digit here, the first
        // check digit on the next line.
        assertFalse(DocumentValidator.isValidCpf("529.982.247-24"));
        assertFalse(DocumentValidator.isValidCpf("529.982.247-35"));
        // A number made of one repeated digit is refused by a rule of its own, not only by its
        // check digits.
        assertFalse(DocumentValidator.isValidCpf("111.111.111-11"));
        assertFalse(DocumentValidator.isValidCpf("529.982.247"));
    }

    @Test
    public void cpfOfElevenZerosOrElevenSevensIsRefused() {
        assertFalse(DocumentValidator.isValidCpf("000.000.000-00"));
        assertFalse(DocumentValidator.isValidCpf("777.777.777-77"));
    }

    @Test
    public void dateKnowsMonthLengthsAndLeapYears() {
        assertTrue(DocumentValidator.isValidDate("29/02/2024"));
        assertFalse(DocumentValidator.isValidDate("29/02/2023"));
        assertFalse(DocumentValidator.isValidDate("31/04/2020"));
        // A hyphen separator and a two-digit year are accepted as well.
        assertTrue(DocumentValidator.isValidDate("31-12-99"));
        // Dates are day first, so 13 falls in the month field and is out of range.
        assertFalse(DocumentValidator.isValidDate("12/13/2020"));
    }

    @Test
    public void phoneNumberTakesTenOrElevenDigitsAndFullNameTwoWords() {
        assertTrue(DocumentValidator.isValidPhoneNumber("(11) 98765-4321"));
        // Nine digits without the area code fall short of the ten required.
        assertFalse(DocumentValidator.isValidPhoneNumber("98765-4321"));
        assertTrue(DocumentValidator.isValidFullName("Ana Souza"));
        // A one-letter second word is refused, so a surname needs more than an initial.
        assertFalse(DocumentValidator.isValidFullName("Ana S"));
    }
}
