/*
 * Converts JSON user models into User objects. It derives the display name and name from first,
 * last and user names. It maps single-code gender and unit fields onto enums with fixed defaults,
 * and reads lastUpdated as seconds. The static parseIds helper turns a pipe-delimited string into
 * integer ids, silently dropping any part that is not a number.
 */
package velrato.android.common.structure.domain.model.user;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.units.Height;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.data.units.WeightValue;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Map User objects.
 */
public final class UserMapper extends CursorMapper
  implements CursorMapper.JsonMapper<UserJsonModel, User> {

  @Override
  public List<User> mapList(List<UserJsonModel> userJsonModels) {
    List<User> users = new ArrayList<>();
    for (int i = 0; i < userJsonModels.size(); i++) {
      UserJsonModel userJsonModel = userJsonModels.get(i);

      // "-" marks a missing display name. Both names must be non-empty: firstName "Ann" with
      // lastName "Lee" gives "Ann Lee", but "Ann" with an empty lastName gives "-", and name then
      // falls back to username.
      String displayName = "-";
      if (!TextUtils.isEmpty(userJsonModel.firstName) && !TextUtils.isEmpty(userJsonModel.lastName)) {
        // Formatting can never produce "-" itself because of the space in the pattern, so the
        // check below only catches the default.
        displayName = String.format(Locale.ENGLISH, "%s %s", userJsonModel.firstName, userJsonModel.lastName);
      }
      String name = displayName.equals("-") ? userJsonModel.username : displayName;

      // Any code other than FEMALE's initial, including null, yields MALE. Calling equals on the
      // constant avoids a NullPointerException when the JSON field is null.
      Gender gender = Gender.MALE;
      if (Gender.FEMALE.getInitial().equals(userJsonModel.gender)) {
        gender = Gender.FEMALE;
      }
      // The same default-unless-matched rule applies to units: anything but INCH's initial gives
      // CM, and anything but LBS's initial gives KG.
      LengthUnit lengthUnit = LengthUnit.CM;
      if (LengthUnit.INCH.getInitial().equals(userJsonModel.heightUnit)) {
        lengthUnit = LengthUnit.INCH;
      }
      WeightUnit weightUnit = WeightUnit.KG;
      if (WeightUnit.LBS.getInitial().equals(userJsonModel.weightUnit)) {
        weightUnit = WeightUnit.LBS;
      }

      Height height = new Height(userJsonModel.height, lengthUnit);
      WeightValue weight = new WeightValue(userJsonModel.weight, weightUnit);
      // The JSON lastUpdated value is interpreted as seconds.
      CalendarDate lastUpdated = new CalendarDate(userJsonModel.lastUpdated, TimeUnit.SECONDS);

      users.add(new User(
        userJsonModel.id,
        userJsonModel.username,
        userJsonModel.email,
        name,
        displayName,
        userJsonModel.firstName,
        userJsonModel.lastName,
        gender,
        userJsonModel.avatarUrl,
        userJsonModel.locale,
        userJsonModel.timezone,
        userJsonModel.isActive == 1,
        userJsonModel.isPremium == 1,
        userJsonModel.country,
        userJsonModel.city,
        height,
        weight,
        lengthUnit,
        weightUnit,
        userJsonModel.clubIds,
        lastUpdated,
        userJsonModel.createdAt,
        userJsonModel.updatedAt,
        userJsonModel.birthday,
        userJsonModel.lastLogin,
        userJsonModel.address,
        userJsonModel.postalCode,
        userJsonModel.phone,
        userJsonModel.roleIds,
        userJsonModel.groupIds,
        userJsonModel.locationIds,
        userJsonModel.tags,
        userJsonModel.hasSeenIntro,
        userJsonModel.createdTimestamp,
        userJsonModel.modifiedTimestamp,
        userJsonModel.deletedTimestamp,
        userJsonModel.nickname
      ));
    }

    return users;
  }

  @NonNull
  public static List<Integer> parseIds(String ids) {
    // The result is never null. A null or empty input returns an empty list.
    List<Integer> idArray = new ArrayList<>();

    if (!TextUtils.isEmpty(ids)) {
      // split takes a regex, so the pipe is escaped. For example, "3|x|7" gives [3, 7]. Trailing
      // empty parts are removed by split, so "3|" gives [3]. A leading "|3" produces an empty part
      // that fails to parse and is dropped.
      for (String desiredGroupId : ids.split("\\|")) {
        try {
          // parseInt does not trim, so parts with spaces such as " 5" are dropped, as are values
          // outside the int range.
          idArray.add(Integer.parseInt(desiredGroupId));
        } catch (NumberFormatException ignored) {
        }
      }
    }
    return idArray;
  }
}
