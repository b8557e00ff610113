// Stand-in for Google Fit's FitnessOptions under the short name this build's code uses
// (play-services-fitness is not served by the registry; NAMES.md, "Google Fit stand-in"): the
// sign-in extension of the data types the app reads. Google Sign-In (the real play-services-auth)
// asks it for the OAuth scopes an account must have granted.
package R5;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class b_2 implements GoogleSignInOptionsExtension {
    public final Set<DataType> readTypes;

    public b_2(I7.c_2 builder) {
        this.readTypes = new LinkedHashSet<>(builder.readTypes);
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        Set<String> uris = new LinkedHashSet<>();
        for (DataType type : readTypes) {
            uris.add(type.getReadScope());
        }
        List<Scope> scopes = new ArrayList<>();
        for (String uri : uris) {
            scopes.add(new Scope(uri));
        }
        return scopes;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<String> names = new ArrayList<>();
        for (DataType type : readTypes) {
            names.add(type.getName());
        }
        bundle.putStringArrayList("read_data_types", names);
        return bundle;
    }
}
