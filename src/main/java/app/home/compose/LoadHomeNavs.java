/*
 * Builds the home tab lists from the stored custom-app settings. It reads the custom app's tab
 * sections and converts them to menu items. It then splits those items into primary and secondary
 * lists, each sorted and mapped to HomeTab(section, name). It runs as a suspend lambda but never
 * suspends, and invoke hands the resulting HomeNavs back to the caller.
 */
package app.home.compose;

import app.healthtest.SortComparator;

import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.NavMenuSections;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuType;

import home.tabs.HomeTab;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadHomeNavs extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public LoadHomeNavs(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new LoadHomeNavs(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadHomeNavs) create(obj, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // Starts empty, so a missing custom app, missing tabs or a null conversion all yield a
        // HomeNavs with two empty lists.
        Iterable emptyList = CollectionsKt.emptyList();
        CustomAppDto customApp = viewModel.settingsRepository.customAppRepository.getCustomApp();
        NavMenuSections tabs = customApp != null ? customApp.getTabs() : null;
        if (tabs != null) {
            Iterable navCustomMenu = HomeCustomWrapperKt.toNavCustomMenu(tabs);
            if (navCustomMenu != null) {
                emptyList = navCustomMenu;
            }
        }
        Iterable entities = emptyList;
        List entitiesPrimary = new ArrayList();
        for (Object entity : entities) {
            // Items whose type is neither PRIMARY nor SECUNDARY end up in neither list.
            if (((NavCustomMenuItem) entity).getType() == NavCustomMenuType.PRIMARY) {
                entitiesPrimary.add(entity);
            }
        }
        // SortComparator(6) orders the primary items and SortComparator(7) the secondary ones;
        // sortedWith returns a new list and leaves the filtered list as is.
        List entitiesSortedPrimary = CollectionsKt.sortedWith(entitiesPrimary, new SortComparator(6));
        // collectionSizeOrDefault gives the sorted list's size here, so the result list is
        // presized to the item count.
        List homeTabPrimary = new ArrayList(CollectionsKt.collectionSizeOrDefault(entitiesSortedPrimary, 10));
        for (NavCustomMenuItem itemCustomMenu : (Iterable<NavCustomMenuItem>) entitiesSortedPrimary) {
            homeTabPrimary.add(new HomeTab(itemCustomMenu.getSection(), itemCustomMenu.getName()));
        }
        List entitiesSecundary = new ArrayList();
        for (Object entity : entities) {
            if (((NavCustomMenuItem) entity).getType() == NavCustomMenuType.SECUNDARY) {
                entitiesSecundary.add(entity);
            }
        }
        List entitiesSortedSecundary = CollectionsKt.sortedWith(entitiesSecundary, new SortComparator(7));
        List homeTabSecundary = new ArrayList(CollectionsKt.collectionSizeOrDefault(entitiesSortedSecundary, 10));
        for (NavCustomMenuItem itemCustomMenu : (Iterable<NavCustomMenuItem>) entitiesSortedSecundary) {
            homeTabSecundary.add(new HomeTab(itemCustomMenu.getSection(), itemCustomMenu.getName()));
        }
        // Example: items [A PRIMARY, B SECUNDARY, C PRIMARY] give two primary tabs (A and C in
        // comparator order) and one secondary tab, B.
        return new HomeNavs(homeTabPrimary, homeTabSecundary);
    }


}
