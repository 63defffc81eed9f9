/*
 * Plain JUnit checks, without Robolectric, of the utils that validate ID card numbers, format
 * amounts with two decimals, turn picked dates into server strings and midnight seconds, compare
 * two times of day, and mask card numbers.
 */
package com.bridavan.fishregimentMerchant.utils;

import org.junit.Test;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class MoneyDateAndIdRulesTest {

    @Test
    public void idCardNeedsEighteenCharactersAValidBirthDateAndItsCheckCharacter() throws Exception {
        assertTrue(IDCard.IDCardValidate("11010519491231002X"));
        // The check character is accepted as X in either case.
        assertTrue(IDCard.IDCardValidate("11010519491231002x"));
        assertTrue(IDCard.IDCardValidate("440301199001011234"));
        // Changing only the last digit breaks the check character and is refused.
        assertFalse(IDCard.IDCardValidate("440301199001011235"));
        assertFalse(IDCard.IDCardValidate("44030119900101123"));
        assertFalse(IDCard.IDCardValidate("4403011990010112345"));
        // Changing only the first two digits to 99 is refused even though the length and birth
        // date are fine.
        assertFalse(IDCard.IDCardValidate("990301199001011234"));
        // An impossible birth date, 30 February, throws ParseException instead of returning false,
        // so callers have to handle it.
        assertThrows(ParseException.class, () -> IDCard.IDCardValidate("440301199002301234"));
    }

    @Test
    public void amountsAndRatesShowWithTwoDecimals() {
        assertEquals("12.50", BigDecimalUtil.formatDouble("12.5"));
        // 0.125 becomes 0.13, which rules out rounding half to even; that would give 0.12.
        assertEquals("0.13", BigDecimalUtil.formatDouble("0.125"));
        assertEquals("100.00", BigDecimalUtil.formatDouble("100"));
        // An empty string formats as 0.00 instead of failing.
        assertEquals("0.00", BigDecimalUtil.formatDouble(""));
        // A rate as the income lists make it: the fraction times 100.
        String rate = String.valueOf(new BigDecimal("0.006").multiply(new BigDecimal(100)).doubleValue());
        // 0.006 times 100 gives the string 0.6, shown as 0.60.
        assertEquals("0.60", BigDecimalUtil.formatDouble(rate));
    }

    @Test
    public void pickedDatesBecomeServerDatesTimesAndMidnightSeconds() {
        Calendar picked = new GregorianCalendar(2024, Calendar.MARCH, 5, 21, 7, 30);
        assertEquals("2024-03-05", DateUtil.formatDate(picked.getTime()));
        assertEquals("21:07", DateUtil.formateDateTimeMinute(picked.getTime()));
        // Midnight of the picked day in the default time zone, in whole seconds.
        long midnight = new GregorianCalendar(2024, Calendar.MARCH, 5).getTimeInMillis() / 1000;
        assertEquals(String.valueOf(midnight), DateUtil.date2TimeStamp(DateUtil.formatDate(picked.getTime()) + " 00:00:00"));
        // Without the time part, the input does not match the full date-time pattern, and an empty
        // string comes back.
        assertEquals("", DateUtil.date2TimeStamp("2024-03-05"));

        // True for 22:00 to 02:00 and for two equal times, even with a leading space on the
        // second. False when the second time is later, including 24:00 after 00:00.
        assertTrue(DateUtil.formastTimeDivision("22:00", "02:00"));
        assertTrue(DateUtil.formastTimeDivision("08:00", " 08:00"));
        assertFalse(DateUtil.formastTimeDivision("08:00", "22:00"));
        assertFalse(DateUtil.formastTimeDivision("00:00", "24:00"));
    }

    @Test
    public void cardNumbersShowOnlyTheirLastFourDigits() {
        assertEquals("**** **** **** 0123", HideDataUtil.hideCardNo("6222021234567890123"));
        assertEquals("**** **** **** 7890", HideDataUtil.hideCardNo("6222 0212 3456 7890"));
        // A number of only four digits comes back without any mask.
        assertEquals("1234", HideDataUtil.hideCardNo("1234"));
    }
}
