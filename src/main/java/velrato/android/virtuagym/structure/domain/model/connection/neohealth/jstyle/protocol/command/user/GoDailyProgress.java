/*
 * Holds the wearer's data for setDailyProgress, which sends each number as one byte, so only 0 to
 * 255 arrive intact: a weight of 300 arrives as 44. Any gender other than MALE is sent as 0.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.user;

import velrato.android.common.structure.data.Gender;

/**
 * The wearer's data the band computes distance and calories from.
 */
public final class GoDailyProgress {

    public final Gender gender;
    public final int age;
    public final int heightCm;
    public final int weightKg;

    public GoDailyProgress(Gender gender, int age, int heightCm, int weightKg) {
        this.gender = gender;
        this.age = age;
        this.heightCm = heightCm;
        this.weightKg = weightKg;
    }
}
