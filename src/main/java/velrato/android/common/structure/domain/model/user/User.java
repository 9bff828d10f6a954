/*
 * Holds one user account: identity, contact details, body metrics with their units, membership id
 * lists, locale data and timestamps. Every field is set once through the constructor, which
 * UserMapper calls when converting JSON. Most fields are final, but a few can be reassigned later,
 * such as nickname, avatarUrl, country, city, gender, height, units, timezone, lastUpdated and
 * tags. setAvatarUrl depends on getLastUpdated, which overwrites lastUpdated with the current date
 * whenever it is called.
 */
package velrato.android.common.structure.domain.model.user;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.units.Height;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.data.units.WeightValue;
import velrato.android.common.structure.data.units.WeightUnit;

import java.util.ArrayList;
import java.util.List;

public final class User {

  /**
   * IDs.
   */
  public final long id;
  public final String username;
  public String nickname;

  /**
   * User details.
   */
  public final String email;
  /**
   * name and hasSeenIntro are private and have no accessor here.
   */
  private final String name;
  public String avatarUrl;
  public final String displayName;
  public final String firstName;
  public final String lastName;
  public String country;
  public String city;
  public final String address;
  public final String postalCode;
  public final String phone;

  /**
   * Metrics.
   */
  public Gender gender;
  /**
   * weight is final while its weightUnit can be reassigned, so changing weightUnit does not
   * convert or replace this value.
   */
  public final WeightValue weight;
  public Height height;
  public final long birthday;

  /**
   * Units.
   */
  public LengthUnit heightUnit;
  public WeightUnit weightUnit;

  /**
   * These four id lists are never null after construction, because null arguments are replaced
   * with empty lists.
   */
  public final List<Integer> roleIds;
  public final List<Integer> clubIds;
  public final List<Integer> groupIds;
  public final List<Integer> locationIds;

  public final String locale;
  public String timezone;
  public final boolean isActive;
  private final boolean hasSeenIntro;
  public final boolean isPremium;
  public CalendarDate lastUpdated;
  public final long lastLogin;
  public final long createdAt;
  public final long updatedAt;
  /**
   * Unlike the id lists, tags gets no default, so it stays null whenever null is passed in.
   */
  public List<String> tags;

  public final long createdTimestamp;
  public final long modifiedTimestamp;
  public final long deletedTimestamp;


  /**
   * Parameter order does not follow field declaration order, with nickname coming last. Callers
   * must match positions exactly, because many adjacent parameters share the types String, long or
   * List.
   */
  public User(long id, String username, String email, String name, String displayName, String firstName, String lastName,
              Gender gender, String avatarUrl, String locale, String timezone, boolean isActive, boolean isPremium,
              String country, String city, Height height, WeightValue weight, LengthUnit heightUnit,
              WeightUnit weightUnit, List<Integer> clubIds, CalendarDate lastUpdated, long createdAt,
              long updatedAt, long birthday, long lastLogin, String address, String postalCode, String phone,
              List<Integer> roleIds, List<Integer> groupIds, List<Integer> locationIds, List<String> tags,
              boolean hasSeenIntro, long createdTimestamp, long modifiedTimestamp, long deletedTimestamp,
              String nickname) {
    this.id = id;
    this.username = username;
    this.email = email;
    this.name = name;
    this.displayName = displayName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.gender = gender;
    this.avatarUrl = avatarUrl;
    this.locale = locale;
    this.timezone = timezone;
    this.isActive = isActive;
    this.isPremium = isPremium;
    this.country = country;
    this.city = city;
    this.height = height;
    this.weight = weight;
    this.heightUnit = heightUnit;
    this.weightUnit = weightUnit;
    // A null list becomes a new empty ArrayList. A non-null list is stored as the same reference
    // and is not copied.
    this.clubIds = clubIds != null ? clubIds : new ArrayList<>();
    this.lastUpdated = lastUpdated;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.birthday = birthday;
    this.lastLogin = lastLogin;
    this.address = address;
    this.postalCode = postalCode;
    this.phone = phone;
    this.roleIds = roleIds != null ? roleIds : new ArrayList<>();
    this.groupIds = groupIds != null ? groupIds : new ArrayList<>();
    this.locationIds = locationIds != null ? locationIds : new ArrayList<>();
    this.tags = tags;
    this.hasSeenIntro = hasSeenIntro;
    this.createdTimestamp = createdTimestamp;
    this.modifiedTimestamp = modifiedTimestamp;
    this.deletedTimestamp = deletedTimestamp;
    this.nickname = nickname;
  }

  /**
   * Sets the last-updated timestamp to now.
   *
   * @return the new last-updated timestamp
   */
  public CalendarDate getLastUpdated() {
    // Calling this getter changes state: every call resets lastUpdated to the current date before
    // returning it.
    this.lastUpdated = CalendarDate.now();
    return lastUpdated;
  }

  /**
   * Sets the avatar URL and refreshes the last-updated timestamp.
   *
   * @param avatarUrl the new avatar URL
   */
  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
    // Called only for its side effect of stamping lastUpdated. The returned date is discarded.
    getLastUpdated();
  }

}
