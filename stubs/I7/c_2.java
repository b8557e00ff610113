// Stand-in for Google Fit's FitnessOptions.Builder under the short name this build's code uses
// (play-services-fitness is not served by the registry; NAMES.md, "Google Fit stand-in"): collects
// the data types the app asks to read. The kind the app passes (1) is the builder's; a(type) adds a
// type with read access.
package I7;

import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c_2 {
    public final int kind;
    public final Set<DataType> readTypes = new LinkedHashSet<>();

    public c_2(int kind) {
        this.kind = kind;
    }

    public final c_2 a(DataType dataType) {
        readTypes.add(dataType);
        return this;
    }
}
