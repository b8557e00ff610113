package app.chat.nav;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

/**
 * Rutas de navegación del chat.
 */
public abstract class ChatNavRoutes {

    /** Home de chat. */
    public static final NavRoute tabChatHomeRoute = new NavRoute(6, "tabChatHome", null);

    /** Lista de categorías profesionales. Sin argumentos. */
    public static final NavRoute professionalCategoriesRoute =
            new NavRoute(6, "professionalCategories", null);

    /** Lista de profesionales de una categoría. Argumento `professionalListArgs`. */
    public static final NavRoute professionalListRoute = new NavRoute(
            4,
            "professionalList",
            CollectionsKt.listOf(
                    new NavArgumentInfo("professionalListArgs", new ParcelableNavType(ProfessionalCategory.class))
            )
    );
}
