package V

import com.Zaltalin.TgApp.application.App
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Function object shared by several callers; [kind] selects the body and [payload] is the value
 * the caller captured. Kind 29 is the Koin configuration of [App]: the Android context first, then
 * the app's modules in their load order. Where two modules define the same class, the later one's
 * definition stands (Koin's allowOverride, on by default): the workouts' workoutModule (di.walnut) after WorkoutDiModule
 * (di.willow), whose definitions it writes out in full (ComposeStateHolder as a view model).
 * di.birch, di.cedar and di.juniper are AppModuleSetup, config4.appModule and CoreModule, listed
 * first.
 */
class H0_2(private val kind: Int, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            29 -> {
                val application = value as KoinApplication
                application.androidContext(payload as App)
                application.modules(
                    config4.appModule,
                    di.birch.birchModule,
                    di.cypress.cypressModule,
                    di.fir.firModule,
                    app.di.core.CoreModule,
                    //region needs virtualclasses/VirtualClassesModule.kt
                    virtualclasses.virtualClassesModule,
                    //endregion
                    //region needs di/ash/AshModule.kt
                    di.ash.ashModule,
                    //endregion
                    //region needs di/hemlock/HemlockModule.kt
                    di.hemlock.hemlockModule,
                    //endregion
                    //region needs di/elder/ElderModule.kt
                    di.elder.elderModule,
                    //endregion
                    //region needs di/holly/HollyModule.kt
                    di.holly.hollyModule,
                    //endregion
                    //region needs di/larch/LarchModule.kt
                    di.larch.larchModule,
                    //endregion
                    //region needs di/laurel/LaurelModule.kt
                    di.laurel.laurelModule,
                    //endregion
                    //region needs di/linden/LindenModule.kt
                    di.linden.lindenModule,
                    //endregion
                    //region needs di/hazel/HazelModules.kt
                    di.hazel.hazelModule,
                    di.hazel.hazelNutModule,
                    di.hazel.hazelLeafModule,
                    //endregion
                    //region needs di/magnolia/MagnoliaModule.kt
                    di.magnolia.magnoliaModule,
                    //endregion
                    //region needs di/maple/MapleModule.kt
                    di.maple.mapleModule,
                    //endregion
                    //region needs di/myrtle/MyrtleModule.kt
                    di.myrtle.myrtleModule,
                    //endregion
                    //region needs di/oak/OakModule.kt
                    di.oak.oakModule,
                    //endregion
                    //region needs di/olive/OliveModules.kt
                    di.olive.oliveModule,
                    di.olive.oliveBranchModule,
                    di.olive.oliveRootModule,
                    di.olive.oliveLeafModule,
                    di.olive.oliveSeedModule,
                    di.olive.oliveBarkModule,
                    di.olive.oliveFruitModule,
                    di.olive.oliveFlowerModule,
                    di.olive.oliveStemModule,
                    //endregion
                    //region needs di/palm/PalmModule.kt
                    di.palm.palmModule,
                    //endregion
                    //region needs di/pine/PineModule.kt
                    di.pine.pineModule,
                    //endregion
                    //region needs di/poplar/PoplarModule.kt
                    di.poplar.poplarModule,
                    //endregion
                    //region needs di/redwood/RedwoodModule.kt
                    di.redwood.redwoodModule,
                    //endregion
                    //region needs di/rowan/RowanModule.kt
                    di.rowan.rowanModule,
                    //endregion
                    //region needs di/sequoia/SequoiaModule.kt
                    di.sequoia.sequoiaModule,
                    //endregion
                    //region needs di/spruce/SpruceModule.kt
                    di.spruce.spruceModule,
                    //endregion
                    //region needs di/sycamore/SycamoreModule.kt
                    di.sycamore.sycamoreModule,
                    //endregion
                    //region needs di/tamarack/TamarackModule.kt
                    di.tamarack.tamarackModule,
                    //endregion
                    //region needs di/willow/WillowModule.kt
                    di.willow.willowModule,
                    //endregion
                    //region needs di/walnut/WalnutModule.kt
                    di.walnut.walnutModule,
                    //endregion
                )
            }
        }
    }
}
