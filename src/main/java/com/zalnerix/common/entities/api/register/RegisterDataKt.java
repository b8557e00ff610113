/*
 * Turns registration data into PersonalDataSettings, deriving age from the birthday text and
 * filling the remaining fields with fixed defaults.
 */
package com.zalnerix.common.entities.api.register;

import com.zalnerix.common.entities.api.PersonalDataSettings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterDataKt {
    public static final PersonalDataSettings toPersonalData(RegisterData registerData) {
        try {
            Date parse;
            Intrinsics.checkNotNullParameter(registerData, "<this>");
            Integer gender = registerData.getGender();
            int age = 0;
            int genderValue = gender != null ? gender.intValue() : 0;
            double height = registerData.getHeight();
            String birthdayValue = "";
            String birthday = registerData.getBirthday();
            // The birthday must match yyyy-MM-dd'T'HH:mm:ss under the default locale. A null
            // birthday leaves age at 0, and any other text raises ParseException.
            if (!(birthday == null || (parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(birthday)) == null)) {
                Calendar birthDate = Calendar.getInstance();
                birthDate.setTime(parse);
                Calendar now = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The year gap is
                // adjusted by the month gap over 12 and the day gap over 365, then truncated. For
                // example, a year gap of 34, a month gap of -5 and a day gap of -10 give 34 -
                // 0.417 - 0.027 = 33.56, so age is 33.
                age = (int) ((((float) (now.get(5) - birthDate.get(5))) / 365.0f) + ((((float) (now.get(2) - birthDate.get(2))) / 12.0f) + ((float) (now.get(1) - birthDate.get(1)))));
            }
            String birthdayText = registerData.getBirthday();
            if (birthdayText != null) {
                birthdayValue = birthdayText;
            }
            return new PersonalDataSettings(genderValue, height, age, birthdayValue, 0, "", "", -1, registerData.getName(), registerData.getLastName(), registerData.getEmail(), 1, "", (String) null, -1, -1, -1, (String) null);
        } catch (ParseException e) {
            // The ParseException itself reaches the caller, although this method declares no
            // checked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs. The method never returns, and
        // its return type only lets callers write throw.
        throw (T) thrown;
    }
}
