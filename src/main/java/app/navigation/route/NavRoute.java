/*
 * Describes a navigation destination as a base route plus ordered arguments. The constructor
 * builds routePattern, the route followed by one placeholder per argument, and a matching list of
 * NamedNavArgument definitions; fillArguments later swaps each placeholder for a caller value to
 * give a concrete route. Both rely on navArgs keeping one order.
 */
package app.navigation.route;

import app.ui.callbacks.ScreenActionHandler;

import app.ui.lambda.ArgsBundleUtils;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;

import kotlin.collections.EmptyList;

import android.net.Uri;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class NavRoute {
    /**
     * Despite its name, holds one NamedNavArgument per navArgs entry, in the same order.
     */
    public final ArrayList deepLinks;
    public final boolean hasQueryParams;
    public final List navArgs;
    public final String route;
    public final String routePattern;

    public NavRoute(int defaults, String route, List navArgs) {
        // bit 2 set: navArgs was omitted by the caller
        if ((defaults & 2) != 0) {
            navArgs = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(navArgs, "navArgs");
        this.route = route;
        this.navArgs = navArgs;
        this.hasQueryParams = false;
        // collectionSizeOrDefault gives the list's size, or 10 for a non-collection, used only as
        // the initial capacity.
        ArrayList validParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(navArgs, 10));
        for (NavArgumentInfo info : (List<NavArgumentInfo>) navArgs) {
            String part;
            if (this.hasQueryParams) {
                String name = info.name;
                part = name + "={" + name + "}";
            } else {
                // Built with the same surround call as fillArguments, so the text placed here is
                // exactly the text fillArguments later finds.
                part = ArgsBundleUtils.surround("{", info.name, "}");
            }
            validParts.add(part);
        }
        String pattern;
        if (this.hasQueryParams) {
            String[] head = new String[1];
            String firstPart = (String) kotlin.collections.CollectionsKt.firstOrNull(validParts);
            head[0] = this.route + (!this.navArgs.isEmpty() ? "?" : "") + (firstPart != null ? firstPart : "");
            ArrayList headList = kotlin.collections.CollectionsKt.arrayListOf(head);
            pattern = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.plus(validParts.subList(1, validParts.size()), headList), "&", "", "", -1, "...", null);
        } else {
            // The route comes first and the placeholders follow, joined with "/". For route "detail"
            // and args a and b this gives "detail/{a}/{b}".
            pattern = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.arrayListOf(new String[]{route}), validParts), "/", "", "", -1, "...", null);
        }
        this.routePattern = pattern;
        Iterable args = this.navArgs;
        ArrayList entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(args, 10));
        for (NavArgumentInfo info : (Iterable<NavArgumentInfo>) args) {
            String str2 = info.name;
            // The handler receives this argument's info and configures the builder before build()
            // turns it into the NavArgument.
            ScreenActionHandler handler = new ScreenActionHandler(27, info);
            Intrinsics.checkNotNullParameter(str2, "name");
            NavArgumentBuilder navArgumentBuilder = new NavArgumentBuilder();
            handler.invoke(navArgumentBuilder);
            NavArgument navArgument = navArgumentBuilder.build();
            entries.add(new NamedNavArgument(str2, navArgument));
        }
        this.deepLinks = entries;
    }

    /**
     * Value i replaces the placeholder of navArgs entry i: pattern "detail/{id}/{tab}" with values
     * (42, "x") gives "detail/42/x". Fewer values than arguments throw
     * ArrayIndexOutOfBoundsException; extra values are ignored.
     */
    public final String fillArguments(Object... args) {
        Iterator it = this.navArgs.iterator();
        String result = this.routePattern;
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NavArgumentInfo argument = (NavArgumentInfo) next;
            String oldValue = ArgsBundleUtils.surround("{", argument.name, "}");
            String replacement;
            if (argument.type instanceof ParcelableNavType) {
                Object arg = args[index];
                // Parcelable values go as Gson JSON, percent-encoded by Uri.encode so quotes,
                // braces and slashes stay inside one path segment.
                replacement = Uri.encode(new Gson().toJson(arg));
                Intrinsics.checkNotNullExpressionValue(replacement, "encode(...)");
            } else {
                replacement = String.valueOf(args[index]);
            }
            // Replaces every occurrence, case-sensitively, so a placeholder repeated in the
            // pattern gets the same value each time.
            result = StringsKt.replace(result, oldValue, replacement, false);
            index = nextIndex;
        }
        return result;
    }
}
