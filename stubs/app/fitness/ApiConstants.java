// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the Google Play services
// version the client is built against (play-services-basement's).
package app.fitness;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class ApiConstants {
    public static final int VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ApiConstants() {
    }
}
