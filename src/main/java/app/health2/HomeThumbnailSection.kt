/*
 * Re-invokes HomeTabComposables.HomeThumbnailItem with the captured content, thumbnail and flags
 * whenever it is called with a composer. The second argument is cast to Number, but its value is
 * unused.
 */
package app.health2

import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import runtime.Composer

class HomeThumbnailSection(
    val content: Function0<*>,
    val thumbnail: HomeSectionElements.HomeThumbnail,
    val changedFlags: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()

        HomeTabComposables.HomeThumbnailItem(
            content,
            thumbnail,
            composer,
            V.t_2.o(changedFlags or 1)
        )

        return Unit
    }

}
