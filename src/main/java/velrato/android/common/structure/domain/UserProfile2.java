/*
 * Reads and writes the user's profile values (weight, height, birthdate, gender, names, avatar,
 * heart rate) as keyed entries in AppConfig.analytics, converting between metric and imperial on
 * the way. Most members are static and share that store. The weight-unit and length-metric flags
 * decide how the stored weight and "profile.length" numbers are read, so a value and its flag must
 * be written together. Setters that change profile data also stamp "profile.lastmodified" with the
 * current time. Only the instance methods use the AccountType and Preferences fields, for height
 * text, coaching, active user id and the pro check.
 */
package velrato.android.common.structure.domain;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.crashlytics.android.Crashlytics;

import mobidapt.android.common.util.TimeUtils;

import velrato.android.common.Analytics;
import velrato.android.common.AppConfig;
import velrato.android.common.R;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Height;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.data.units.WeightValue;
import velrato.android.common.structure.domain.account.AccountType;
import velrato.android.common.structure.presentation.resource.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class to interact with user's account information.
 */
public final class UserProfile2 {

    private Preferences resources;
    private AccountType accountType;

    /**
     * UserProfileFactory builds profiles through this constructor with injected values; the
     * no-argument constructor below fetches the same two values from App.component instead.
     */
    public UserProfile2(AccountType accountType, Preferences resources) {
        this.accountType = accountType;
        this.resources = resources;
    }

    public UserProfile2() {
        accountType = App.component.getAccountType();
        resources = App.component.getPreferences();
    }


    public static float getWeight() {
        return AppConfig.analytics.getFloat("profile.weight");
    }

    /**
     * Falls back to a bundled path built from the gender initial,
     * "/images/profile_pic_<initial>.jpg", when no avatar is stored or it is empty.
     */
    public static String getAvatarPath() {
        String avatarPath = AppConfig.analytics.getString("profile.avatar", "");
        return TextUtils.isEmpty(avatarPath) ? "/images/profile_pic_" + getGender().getInitial() + ".jpg" : avatarPath;
    }

    /**
     * A stored full name of "-" means none was given, so the username is returned instead; either
     * lookup yields "" when its key is missing.
     */
    public static String getFullName() {
        return AppConfig.analytics.getString("profile.fullname", "").equals("-") ?
                AppConfig.analytics.getString("profile.username", "") : AppConfig.analytics.getString("profile.fullname", "");
    }

    /**
     * Returns kilograms whatever unit the weight was saved in, e.g. 154 stored with the pound flag
     * gives lbsToKg(154) = 69.9.
     */
    public static float getWeightMetric() {
        float weight = getWeight();
        return !AppConfig.analytics.isWeightMetric() ? UserProfile2.lbsToKg(weight) : weight;
    }

    /**
     * Writes the unit flag and the modification time in one editor apply so they change together;
     * setWeight calls this right after storing the number.
     */
    public static void setWeightUnit(WeightUnit unit) {
        AppConfig.analytics.sharedPreferences.edit()
                .putBoolean("profile.weight_uses_metric", unit == WeightUnit.KG)
                .putLong("profile.lastmodified", System.currentTimeMillis())
                .apply();
    }

    public static Gender getGender() {
        return Analytics.isMale() ? Gender.MALE : Gender.FEMALE;
    }

    public static void setGender(Gender gender) {
        AppConfig.analytics.setString("profile.gender", gender.getInitial());
        updateLastModified();
    }

    /**
     * Divides by 2.2046225 and rounds to one decimal by formatting and reparsing, e.g. 154 /
     * 2.2046225 = 69.85... gives "69.9" and so 69.9; the English locale keeps '.' as the separator
     * that parseFloat needs.
     */
    public static float lbsToKg(float pounds) {
        return Float
                .parseFloat(String.format(Locale.ENGLISH, "%.1f", pounds / 2.2046225f).replace(",", "."));
    }

    /**
     * Returns -1 when no birthdate is stored or it cannot be parsed, as calculateAge does.
     */
    public static int getAge() {
        String birthdate = AppConfig.analytics.getString("profile.birthdate", null);
        return calculateAge(birthdate);
    }

    public static CalendarDate getBirthdate() {
        // Today when no birthdate is stored, or it can't be read.
        String stored = AppConfig.analytics.getString("profile.birthdate", null);
        long birthdate = Analytics.getNow().getTimeInMillis();
        try {
            birthdate = stored != null ? TimeUtils.DATE_FORMAT.parse(stored).getTime() : birthdate;
        } catch (ParseException e) {
            // Nothing to do
        }
        return CalendarDate.fromMillis(birthdate);
    }

    public static void setBirthdate(Calendar date) {
        final Date theDate = new Date();
        theDate.setTime(date.getTimeInMillis());
        // Stored as "dd-MM-yyyy", e.g. 3 March 1990 becomes "03-03-1990"; calculateAge parses with
        // TimeUtils.DATE_FORMAT, so both formats must agree.
        String birthdate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(theDate);
        AppConfig.analytics.setString("profile.birthdate", birthdate);
        updateLastModified();
    }

    /**
     * Stores the value, already rounded to one decimal by WeightValue, then its unit; the unit
     * write also updates "profile.lastmodified", so no separate stamp is needed here.
     */
    public static void setWeight(WeightValue weight) {
        Crashlytics.log("Set weight : " + weight.value);
        AppConfig.analytics.setFloat("profile.weight", weight.value);
        setWeightUnit(weight.unit);
    }

    public static WeightUnit getWeightUnit() {
        return AppConfig.analytics.isWeightMetric() ? WeightUnit.KG : WeightUnit.LBS;
    }

    /**
     * Writes the raw number in the height's own unit and sets the length-metric flag to match, and
     * also sets "profile.need_to_push_height". That flag also decides getDistanceUnit, so choosing
     * a height unit changes the distance unit too.
     */
    public static void setHeight(Height height) {
        AppConfig.analytics.setFloat("profile.length", height.value);
        updateLastModified();
        AppConfig.analytics.setBoolean("profile.need_to_push_height", true);
        AppConfig.analytics.setLengthMetric(height.unit.equals(LengthUnit.CM));
    }

    public static DistanceUnit getDistanceUnit() {
        return AppConfig.analytics.isLengthMetric() ? DistanceUnit.KM : DistanceUnit.MILES;
    }

    /**
     * Converts the stored height into the new unit before flipping the flag, because getHeightCm
     * and getHeightInches read the current flag; swapping the steps would reinterpret the old
     * number in the new unit. E.g. 70 inches becomes 178 cm.
     */
    public static void setDistanceUnit(DistanceUnit distanceUnit) {
        boolean isMetric = distanceUnit == DistanceUnit.KM;

        int length = isMetric ? getHeightCm() : getHeightInches();
        AppConfig.analytics.setFloat("profile.length", length);
        AppConfig.analytics.setLengthMetric(isMetric);
        updateLastModified();
    }

    /**
     * Metric shows rounded centimetres. Imperial converts to whole inches, then splits into feet
     * and inches, e.g. 180 cm -> 71 in -> 71/12 = 5.92 ft -> 5 ft and round(0.92 * 12) = 11 in,
     * both passed to R.string.user_length_imperial.
     */
    public final String getHeightText() {
        float heightCm = getHeightCm();

        String displayValue;
        if (AppConfig.analytics.isLengthMetric()) {
            displayValue = Math.round(heightCm) + " " + resources.getString(R.string.cm);
        } else {
            float heightInches = Math.round(heightCm / 2.54f);
            float feet = heightInches / 12.0f;
            int remainingInches = Math.round(((feet - (int) feet) * 12.0f));
            displayValue = resources.getResources().getString(R.string.user_length_imperial, (int) feet, remainingInches);
        }

        return displayValue;
    }

    /**
     * Reads "profile.length", rounds it, and converts from inches when the length flag is
     * imperial, e.g. 70 in -> round(177.8) = 178.
     */
    public static int getHeightCm() {
        int length = Math.round(AppConfig.analytics.getFloat("profile.length"));
        return !AppConfig.analytics.isLengthMetric() ? Math.round(length * 2.54f) : length;
    }

    /**
     * Mirror of getHeightCm: converts from centimetres when the flag is metric, e.g. 180 cm ->
     * round(70.87) = 71.
     */
    public static int getHeightInches() {
        int length = Math.round(AppConfig.analytics.getFloat("profile.length"));
        return AppConfig.analytics.isLengthMetric() ? Math.round(length / 2.54f) : length;
    }

    /**
     * Calculate user's age based on a birthdate string.
     *
     * @param birthdate the input date.
     * @return the age as integer or -1 if something went wrong
     */
    private static int calculateAge(String birthdate) {
        int age = -1;
        if (birthdate != null) {
            try {
                Date date = TimeUtils.DATE_FORMAT.parse(birthdate);

                Calendar dob = Calendar.getInstance();
                dob.setTime(date);
                Calendar today = Calendar.getInstance();
                // e.g. born 15 June 1990 and today 10 March 2024: 2024 - 1990 = 34, and March
                // comes before June, so the check below makes it 33.
                age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
                // Subtracts one when this year's month and day have not yet reached the birth's
                // month and day.
                if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                        || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                        && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }
            } catch (ParseException e) {
                // Nothing to do
            }
        }

        return age;
    }

    public final boolean hasCoachingFeatures() {
        return resources.getBoolean(R.bool.has_coaching_features);
    }

    /**
     * With coaching enabled, the selected client's id is used, falling back to the signed-in
     * user's own id when none is stored; otherwise it is always the user's own id.
     */
    public final int getActiveUserId() {
        if (hasCoachingFeatures()) {
            return AppConfig.analytics.getInt("selected_coach_client.user_id", AppConfig.analytics.getUserId());
        } else {
            return AppConfig.analytics.getUserId();
        }
    }

    public final int getUserId() {
        return AppConfig.analytics.getUserId();
    }

    /**
     * Treats zero or negative ids as no signed-in user.
     */
    public final boolean hasUserId() {
        return getUserId() > 0;
    }

    public final boolean isPro() {
        return this.accountType == AccountType.PRO;
    }

    private static void updateLastModified() {
        AppConfig.analytics.setLong("profile.lastmodified", System.currentTimeMillis());
    }

    /**
     * Defaults to "weight" when no metric was selected.
     */
    public static String getSelectedMetric() {
        return AppConfig.analytics.getString("usersettings.selected_metric_1", "weight");
    }

    /**
     * A stored value of 0 or less, including the missing-key default, falls back to the age-based
     * estimate.
     */
    public static int getMaxHeartRate() {
        int maxHeartRate = AppConfig.analytics.getInt("profile.max_heart_rate", 0);
        if (maxHeartRate <= 0) {
            // Fall-back for users who didn't set their max heart rate
            return getEstimatedMaxHeartRate();
        } else {
            return maxHeartRate;
        }
    }

    /**
     * e.g. age 30 gives round(208 - 21) = 187; an unknown age of -1 gives round(208.7) = 209.
     */
    public static int getEstimatedMaxHeartRate() {
        // Based on formula to only needs age: 208 - 0.7 * age
        return Math.round(208 - 0.7f * UserProfile2.getAge());
    }

    /**
     * Follows the device's 12/24-hour system setting, read through the application context.
     */
    public static boolean is24HourFormat() {
        return DateFormat.is24HourFormat(App.component.getContext());
    }

}
