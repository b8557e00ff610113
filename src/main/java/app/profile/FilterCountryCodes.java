/*
 * Coroutine body that filters a list of country phone codes by name against a search query and
 * returns the matches, or null for a blank query. invoke creates a fresh instance bound to the
 * caller's continuation and runs it straight away; the body never suspends.
 */
package app.profile;

import java.util.ArrayList;
import java.util.List;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterCountryCodes extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final List countryCodes;

    public FilterCountryCodes(String str, List list, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.countryCodes = list;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FilterCountryCodes) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return new FilterCountryCodes(query, countryCodes, continuation);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        String str = this.query;
        // Stays null for a blank query, including text that is only whitespace, such as "  ".
        Object result = null;

        // a blank query yields null rather than the full list
        if (!StringsKt.isBlank(str)) {
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : this.countryCodes) {
                // A case-insensitive substring test on the name that keeps the input order, so the
                // query "an" keeps "Japan" and "Andorra". A non-blank query that matches nothing
                // returns an empty list, not null.
                if (StringsKt.contains(((CountryPhoneCode) obj2).getName(), this.query, true)) {
                    arrayList.add(obj2);
                }
            }
            result = arrayList;
        }
        return result;
    }
}
