/*
 * Checks the values UserProfile2 derives from stored settings: age and maximum heart rate from the
 * birthdate, the birthdate round trip, and height and weight under the unit settings. The static
 * getters read stored settings, so each test first writes the values it needs.
 */
package velrato.android.common.structure.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Height;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.data.units.WeightValue;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UserProfile2Test {

    /**
     * Returns today moved back by the given years and shifted by dayOffset days, as dd-mm-yyyy. A
     * negative offset places the birthday a few days in the past.
     */
    private static String birthdateYearsAgo(int years, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return String.format("%1$td-%1$tm-%1$tY", calendar);
    }

    @Test
    public void ageAndMaxHeartRateFromTheStoredBirthdate() {
        // With no stored birthdate, the age is -1.
        assertEquals(-1, UserProfile2.getAge());

        AppConfig.analytics.setString("profile.birthdate", birthdateYearsAgo(30, -7));
        // The 30th birthday was 7 days ago, so 30 full years have passed.
        assertEquals(30, UserProfile2.getAge());
        assertEquals(187, UserProfile2.getMaxHeartRate()); // round(208 - 0.7 * 30)
        AppConfig.analytics.setString("profile.birthdate", birthdateYearsAgo(30, 7));
        // The 30th birthday is 7 days away, so the age is still 29.
        assertEquals(29, UserProfile2.getAge());

        // A stored maximum takes the place of the age-based value.
        AppConfig.analytics.setInt("profile.max_heart_rate", 175);
        assertEquals(175, UserProfile2.getMaxHeartRate());
    }

    @Test
    public void birthdateIsReadBackAsStored() {
        Calendar birthday = Calendar.getInstance();
        birthday.clear();
        birthday.set(1990, Calendar.MARCH, 3);
        UserProfile2.setBirthdate(birthday);
        CalendarDate read = UserProfile2.getBirthdate();
        assertEquals(birthday.getTimeInMillis(), read.getMillis());
    }

    @Test
    public void heightAndWeightFollowTheUnitSettings() {
        UserProfile2.setHeight(new Height(180, LengthUnit.CM));
        assertEquals(DistanceUnit.KM, UserProfile2.getDistanceUnit());
        // 180 cm is 70.87 in, which rounds to 71.
        assertEquals(71, UserProfile2.getHeightInches());

        UserProfile2.setDistanceUnit(DistanceUnit.MILES);
        // Switching the distance unit to miles leaves the stored height unchanged.
        assertEquals(71, UserProfile2.getHeightInches());
        assertEquals(180, UserProfile2.getHeightCm());
        // 71 in splits into 5 ft 11 in.
        assertEquals("5 ft 11 in", new UserProfile2().getHeightText());

        UserProfile2.setWeight(new WeightValue(176.4f, WeightUnit.LBS));
        assertEquals(WeightUnit.LBS, UserProfile2.getWeightUnit());
        // 176.4 lb must read back as exactly 80 kg, because the delta is zero.
        assertEquals(80.0f, UserProfile2.getWeightMetric(), 0f);
    }
}
