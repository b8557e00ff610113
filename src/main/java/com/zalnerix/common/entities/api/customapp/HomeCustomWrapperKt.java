/*
 * Turns app-customization payloads for the QR menu, center tab, home tab, navigation menu and
 * profile tab into UI models. The converters share one pattern: drop entries whose numeric type id
 * matches no known enum entry, drop inactive ones (and, for menus, invisible ones), then map the
 * rest. Raw ids become enums through each Companion.getType. Only the QR menu and the home tab
 * sort by order; center and profile sections and navigation items keep their input order. A
 * missing QR order becomes -1, which sorts before any order of 0 or above.
 */
package com.zalnerix.common.entities.api.customapp;

import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection;
import com.zalnerix.common.entities.uimodel.customapp.HomeActions;
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuType;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection;
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu;
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeCustomWrapperKt {
    /**
     * Maps a single QR item without filtering. A null id, name, title or description becomes "",
     * and a null order becomes -1. The type goes through as whatever getType returns; the list
     * overload below filters out UNKNOWN before calling this.
     */
    public static final QRCustomTabMenu toQRCustomTabMenu(QrCustomizationItem qrCustomizationItem) {
        Intrinsics.checkNotNullParameter(qrCustomizationItem, "<this>");
        String id = qrCustomizationItem.getId();
        String name = qrCustomizationItem.getName();
        String title = qrCustomizationItem.getTitle();
        String description = qrCustomizationItem.getDescription();
        Integer order = qrCustomizationItem.getOrder();
        return new QRCustomTabMenu(
                id != null ? id : "",
                QrMenuCustomizationType.Companion.getType(qrCustomizationItem.getType()),
                name != null ? name : "",
                title != null ? title : "",
                description != null ? description : "",
                order != null ? order.intValue() : -1
        );
    }

    /**
     * Filters in three passes, then maps and sorts. Example: items (id "", OWN), (id "b", unknown
     * type), (id "c", visible, active, order 3) and (id "d", visible, active, order null) keep
     * only c and d. They come out as d with order -1, then c with order 3.
     */
    public static final List<QRCustomTabMenu> toQRCustomTabMenu(QrsCustomizationData qrsCustomizationData) {
        Intrinsics.checkNotNullParameter(qrsCustomizationData, "<this>");
        Collection withId = new ArrayList();
        Iterator<QrCustomizationItem> items = qrsCustomizationData.iterator();
        while (items.hasNext()) {
            QrCustomizationItem it = items.next();
            String id = it.getId();
            // Blank ids such as "  " are dropped as well as null ones.
            if (id != null && !StringsKt.isBlank(id)) {
                withId.add(it);
            }
        }
        Collection knownTypes = new ArrayList();
        for (Object element : withId) {
            QrCustomizationItem it2 = (QrCustomizationItem) element;
            // Keeps only items whose type resolves to something other than UNKNOWN; the same
            // getType call maps the type again when the item is converted.
            if (QrMenuCustomizationType.Companion.getType(it2.getType()) != QrMenuCustomizationType.UNKNOWN) {
                knownTypes.add(element);
            }
        }
        Collection visibleItems = new ArrayList();
        for (Object element : knownTypes) {
            QrCustomizationItem item = (QrCustomizationItem) element;
            Boolean isVisible = item.isVisible();
            // isVisible and isActive are nullable and null counts as false, so an item stays only
            // when both flags are true.
            if (isVisible != null && isVisible.booleanValue()) {
                Boolean isActive = item.isActive();
                if (isActive != null && isActive.booleanValue()) {
                    visibleItems.add(element);
                }
            }
        }
        // Each surviving item is converted with the single-item overload above, so its defaults
        // ("" and -1) are already in place before sorting.
        Collection menus = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
        for (Object element : visibleItems) {
            menus.add(toQRCustomTabMenu((QrCustomizationItem) element));
        }
        // sortedWith is stable, so items with equal order keep their input order. compareValues
        // would place a null order before any number, but conversion has already replaced null
        // with -1.
        return CollectionsKt.sortedWith(menus, new Comparator() {
            @Override
            public final int compare(Object t1, Object t2) {
                Integer order = ((QRCustomTabMenu) t1).getOrder();
                Integer it = ((QRCustomTabMenu) t2).getOrder();
                return ComparisonsKt.compareValues(order, it);
            }
        });
    }

    /**
     * Fixed sample list of five entries with orders 1 to 5, already ascending. It bypasses
     * filtering and sorting and reads nothing from the API.
     */
    public static final List<QRCustomTabMenu> getMockedQrCustomTabMenuList() {
        return CollectionsKt.listOf(new QRCustomTabMenu[]{
                new QRCustomTabMenu(
                        "r7B",
                        QrMenuCustomizationType.OWN,
                        "Mi QR",
                        "\u00bfPara que sirve este c\u00f3digo QR?",
                        "Este QR sirve para identificarte como cliente, acceder al centro y validar la asistencia a las actividades.",
                        1
                ),
                new QRCustomTabMenu(
                        "EX1Q",
                        QrMenuCustomizationType.READER,
                        "Leer QR",
                        "",
                        "",
                        2
                ),
                new QRCustomTabMenu(
                        "FAC3",
                        QrMenuCustomizationType.FACEID,
                        "FaceId",
                        "Acceso r\u00e1pido mediante reconocimiento facial",
                        "Utiliza esta opci\u00f3n para validar la entrada con reconocimiento facial.",
                        3
                ),
                new QRCustomTabMenu(
                        "SP4",
                        QrMenuCustomizationType.SOCIOPLUS,
                        "Socio Plus",
                        "Beneficios para Socio Plus",
                        "Accede a los beneficios especiales para socios premium.",
                        4
                ),
                new QRCustomTabMenu(
                        "SP5",
                        QrMenuCustomizationType.POLIWIN,
                        "Polliwin",
                        "Beneficios para Polliwin",
                        "Accede a los beneficios especiales para Polliwin",
                        5
                )
        });
    }

    /**
     * Keeps sections whose section type and card type both match an id in their enums and whose
     * isActive is true, then maps them in input order. Unlike toHomeTabCustomization, these
     * sections are not sorted.
     */
    public static final CenterTabCustomization toCenterTabCustomization(CenterCustomization centerCustomization) {
        Intrinsics.checkNotNullParameter(centerCustomization, "<this>");
        String name = centerCustomization.getName();
        String logo = centerCustomization.getLogo();
        String slogan = centerCustomization.getSlogan();
        Iterable sectionList = centerCustomization.getSections();
        Collection activeSections = new ArrayList();
        for (Object element : sectionList) {
            Section it = (Section) element;
            boolean knownSectionType = false;
            // Membership test by id: a section whose type id matches no CenterTabCustomizationType
            // entry is dropped before getType has to map it.
            Iterator sectionTypes = CenterTabCustomizationType.getEntries().iterator();
            while (sectionTypes.hasNext()) {
                if (((CenterTabCustomizationType) sectionTypes.next()).getId() == it.getSectionType()) {
                    knownSectionType = true;
                    break;
                }
            }
            if (knownSectionType) {
                boolean knownCardType = false;
                // The card type is checked only after the section type passes, and a section with
                // an unknown card type is dropped even when active.
                Iterator cardTypes = CenterSelectionCardType.getEntries().iterator();
                while (cardTypes.hasNext()) {
                    if (((CenterSelectionCardType) cardTypes.next()).getId() == it.getCardType()) {
                        knownCardType = true;
                        break;
                    }
                }
                if (knownCardType && it.isActive()) {
                    activeSections.add(element);
                }
            }
        }
        Collection tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeSections, 10));
        for (Object element : activeSections) {
            Section it2 = (Section) element;
            // Each getType call here receives an id that matched an entry of its enum in the
            // filter above, and isActive is true for every section that reaches this point.
            tabSections.add(new CenterTabSection(
                    it2.getId(),
                    it2.isActive(),
                    it2.getOrder(),
                    CenterSelectionCardType.Companion.getType(it2.getCardType()),
                    CenterTabCustomizationType.Companion.getType(it2.getSectionType()),
                    it2.getCardTitle(),
                    it2.getImage(),
                    it2.getImageSecondary(),
                    it2.getTargetUrl()
            ));
        }
        List sections = (List) tabSections;
        return new CenterTabCustomization(
                name,
                logo,
                slogan,
                sections
        );
    }

    /**
     * Builds the home tab on two levels. Sections are filtered by known type and isActive, then
     * sorted by order. Each section's elements go through the same filter and sort and are then
     * turned into typed element variants. Example: active sections with orders 2 and 1 come out as
     * order 1 then order 2, each holding only its active, known-type elements, also in ascending
     * order.
     */
    public static final HomeTabCustomization toHomeTabCustomization(HomeCustomization homeCustomization) {
        Intrinsics.checkNotNullParameter(homeCustomization, "<this>");
        String name = homeCustomization.getName();
        String slogan = homeCustomization.getSlogan();
        int quickAccessMenu = homeCustomization.getQuickAccessMenu();
        Iterable sectionList = homeCustomization.getSections();
        Collection activeSections = new ArrayList();
        for (Object element : sectionList) {
            Section it = (Section) element;
            boolean knownType = false;
            // A section type counts as known when its id equals the id of a
            // HomeTabCustomizationType entry; an unknown type is dropped even when the section is
            // active.
            Iterator sectionTypes = HomeTabCustomizationType.getEntries().iterator();
            while (sectionTypes.hasNext()) {
                if (((HomeTabCustomizationType) sectionTypes.next()).getId() == it.getType()) {
                    knownType = true;
                    break;
                }
            }
            if (knownType) {
                if (it.isActive()) {
                    activeSections.add(element);
                }
            }
        }
        // Stable sort, so sections that share an order keep their input order; the same holds for
        // the elements sorted below.
        Collection sortedSections = CollectionsKt.sortedWith(activeSections, new Comparator() {
            @Override
            public final int compare(Object t1, Object t2) {
                Integer order = ((Section) t1).getOrder();
                Integer it = ((Section) t2).getOrder();
                return ComparisonsKt.compareValues(order, it);
            }
        });
        Iterable sortedSectionList = (List) sortedSections;
        Collection tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSectionList, 10));
        for (Object sectionItem : sortedSectionList) {
            Section section = (Section) sectionItem;
            // getType here receives only ids that matched an entry in the filter above.
            HomeTabCustomizationType type = HomeTabCustomizationType.Companion.getType(section.getType());
            int order = section.getOrder();
            boolean isActive = section.isActive();
            String sectionName = section.getName();
            String cardTitle = section.getCardTitle();
            String cardSubtitle = section.getCardSubtitle();
            String button1Text = section.getButton1Text();
            String button2Text = section.getButton2Text();
            Image image = section.getImage();
            boolean isButton1Visible = section.isButton1Visible();
            boolean isButton2Visible = section.isButton2Visible();
            boolean isThumbnailVisible = section.isThumbnailVisible();
            boolean isSubSection1Visible = section.isSubSection1Visible();
            // Elements are filtered against their own enum, HomeCustomizationElementType,
            // separately from the section's type.
            Iterable elementList = section.getElements();
            Collection activeElements = new ArrayList();
            for (Object element : elementList) {
                SectionElements it3 = (SectionElements) element;
                boolean knownElementType = false;
                Iterator elementTypes = HomeCustomizationElementType.getEntries().iterator();
                while (elementTypes.hasNext()) {
                    if (((HomeCustomizationElementType) elementTypes.next()).getId() == it3.getType()) {
                        knownElementType = true;
                        break;
                    }
                }
                if (knownElementType) {
                    if (it3.isActive()) {
                        activeElements.add(element);
                    }
                }
            }
            Collection sortedElements = CollectionsKt.sortedWith(activeElements, new Comparator() {
                @Override
                public final int compare(Object t1, Object t2) {
                    Integer order = ((SectionElements) t1).getOrder();
                    Integer it = ((SectionElements) t2).getOrder();
                    return ComparisonsKt.compareValues(order, it);
                }
            });
            Iterable sortedElementList = (List) sortedElements;
            Collection homeElements = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedElementList, 10));
            for (Object elementItem : sortedElementList) {
                SectionElements sectionElement = (SectionElements) elementItem;
                int elementType = sectionElement.getType();
                HomeSectionElements homeElement;
                // Dispatch by element type id: each known kind gets its own HomeSectionElements
                // variant. The action comes from getElementType through HomeActions.getType, not
                // from getType, which chose the variant.
                if (elementType == HomeCustomizationElementType.Button.getId()) {
                    String text = sectionElement.getText();
                    homeElement = new HomeSectionElements.HomeButton(
                            sectionElement.getId(),
                            sectionElement.getOrder(),
                            text != null ? text : "",
                            HomeActions.Companion.getType(sectionElement.getElementType())
                    );
                } else if (elementType == HomeCustomizationElementType.SubSection.getId()) {
                    String id = sectionElement.getId();
                    int elementOrder = sectionElement.getOrder();
                    Image elementImage = sectionElement.getImage();
                    String url;
                    // The image URL is read through a nullable image, so a missing image or a
                    // missing URL gives ""; the thumbnail and data-section branches repeat this.
                    if (elementImage == null || (url = elementImage.getUrl()) == null) {
                        url = "";
                    }
                    homeElement = new HomeSectionElements.HomeSubSection(
                            id,
                            elementOrder,
                            url,
                            HomeActions.Companion.getType(sectionElement.getElementType())
                    );
                } else if (elementType == HomeCustomizationElementType.Thumbnail.getId()) {
                    String id = sectionElement.getId();
                    int elementOrder = sectionElement.getOrder();
                    String title = sectionElement.getTitle();
                    String subTitle = sectionElement.getSubTitle();
                    Image elementImage = sectionElement.getImage();
                    String url;
                    if (elementImage == null || (url = elementImage.getUrl()) == null) {
                        url = "";
                    }
                    homeElement = new HomeSectionElements.HomeThumbnail(
                            id,
                            elementOrder,
                            title != null ? title : "",
                            subTitle != null ? subTitle : "",
                            url,
                            HomeActions.Companion.getType(sectionElement.getElementType())
                    );
                } else if (elementType == HomeCustomizationElementType.DataSection.getId()) {
                    String id = sectionElement.getId();
                    int elementOrder = sectionElement.getOrder();
                    String title = sectionElement.getTitle();
                    // The color is passed on as received, without a default.
                    String color = sectionElement.getColor();
                    Image elementImage = sectionElement.getImage();
                    String url;
                    if (elementImage == null || (url = elementImage.getUrl()) == null) {
                        url = "";
                    }
                    homeElement = new HomeSectionElements.HomeDataSection(
                            id,
                            elementOrder,
                            title != null ? title : "",
                            color,
                            url,
                            HomeActions.Companion.getType(sectionElement.getElementType())
                    );
                } else {
                    // Reached only when the type matched a HomeCustomizationElementType entry
                    // other than these four, since unknown ids were filtered out above; only id
                    // and order are kept.
                    homeElement = new HomeSectionElements.HomeUnknown(
                            sectionElement.getId(),
                            sectionElement.getOrder()
                    );
                }
                homeElements.add(homeElement);
            }
            List elements = (List) homeElements;
            // Section-level fields pass through unchanged; only the type is mapped and the element
            // list rebuilt.
            tabSections.add(new HomeTabSection(
                    type,
                    order,
                    isActive,
                    sectionName,
                    cardTitle,
                    cardSubtitle,
                    button1Text,
                    button2Text,
                    image,
                    isButton1Visible,
                    isButton2Visible,
                    isThumbnailVisible,
                    isSubSection1Visible,
                    elements
            ));
        }
        List sections = (List) tabSections;
        return new HomeTabCustomization(
                name,
                slogan,
                quickAccessMenu,
                sections
        );
    }

    /**
     * Converts every item first, then filters on the converted values. An item stays only if its
     * section and type are not UNKNOWN and it is both visible and active. The result keeps input
     * order and is not sorted. Example: an item with known section and type that is visible but
     * inactive is dropped, and so is an active, visible item with an unknown type.
     */
    public static final List<NavCustomMenuItem> toNavCustomMenu(NavMenuSections navMenuSections) {
        Intrinsics.checkNotNullParameter(navMenuSections, "<this>");
        // Sized from the input because this first pass maps items one to one.
        Collection menuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(navMenuSections, 10));
        Iterator<NavMenuSectionsItem> sectionItems = navMenuSections.iterator();
        while (sectionItems.hasNext()) {
            menuItems.add(toNavCustomMenuItem(sectionItems.next()));
        }
        Collection knownSections = new ArrayList();
        for (Object element : menuItems) {
            NavCustomMenuItem it = (NavCustomMenuItem) element;
            if (it.getSection() != NavCustomMenuSection.UNKNOWN) {
                knownSections.add(element);
            }
        }
        Collection knownTypes = new ArrayList();
        for (Object element : knownSections) {
            NavCustomMenuItem it2 = (NavCustomMenuItem) element;
            if (it2.getType() != NavCustomMenuType.UNKNOWN) {
                knownTypes.add(element);
            }
        }
        Collection visibleItems = new ArrayList();
        for (Object element : knownTypes) {
            NavCustomMenuItem item = (NavCustomMenuItem) element;
            if (item.isVisible() && item.isActive()) {
                visibleItems.add(element);
            }
        }
        // Returns the last filtered list, a new ArrayList built here.
        return (List) visibleItems;
    }

    /**
     * Maps one navigation item without filtering: a null name becomes "", the type comes from
     * getType, and the section comes from getMenu, each through its enum's getType.
     */
    public static final NavCustomMenuItem toNavCustomMenuItem(NavMenuSectionsItem navMenuSectionsItem) {
        Intrinsics.checkNotNullParameter(navMenuSectionsItem, "<this>");
        String itemName = navMenuSectionsItem.getName();
        String name = itemName != null ? itemName : "";
        int order = navMenuSectionsItem.getOrder();
        NavCustomMenuType type = NavCustomMenuType.Companion.getType(navMenuSectionsItem.getType());
        NavCustomMenuSection section = NavCustomMenuSection.Companion.getType(navMenuSectionsItem.getMenu());
        boolean isVisible = navMenuSectionsItem.isVisible();
        boolean isActive = navMenuSectionsItem.isActive();
        // The constructor takes isActive before isVisible, the reverse of the order in which they
        // are read above.
        return new NavCustomMenuItem(
                name,
                order,
                type,
                section,
                isActive,
                isVisible
        );
    }

    /**
     * Keeps sections whose type matches a ProfileTabCustomizationType entry and that are active,
     * in input order. These are wrapped with the tab-level texts and the weigh-in button settings.
     */
    public static final ProfileTabCustomization toProfileTabCustomization(ProfileCustomization profileCustomization) {
        Intrinsics.checkNotNullParameter(profileCustomization, "<this>");
        String name = profileCustomization.getName();
        String highlightText = profileCustomization.getHighlightText();
        boolean isActiveManualWeighinButton = profileCustomization.isActiveManualWeighinButton();
        String manualWeighinButtonText = profileCustomization.getManualWeighinButtonText();
        boolean isActiveScaleWeighinButton = profileCustomization.isActiveScaleWeighinButton();
        String scaleWeighinButtonText = profileCustomization.getScaleWeighinButtonText();
        Iterable sectionList = profileCustomization.getSections();
        Collection activeSections = new ArrayList();
        for (Object element : sectionList) {
            Section it = (Section) element;
            boolean knownType = false;
            // Same id-membership test as the other tabs, against ProfileTabCustomizationType.
            Iterator sectionTypes = ProfileTabCustomizationType.getEntries().iterator();
            while (sectionTypes.hasNext()) {
                if (((ProfileTabCustomizationType) sectionTypes.next()).getId() == it.getType()) {
                    knownType = true;
                    break;
                }
            }
            if (knownType) {
                if (it.isActive()) {
                    activeSections.add(element);
                }
            }
        }
        // Sized to the filtered count, since mapping is one to one.
        Collection tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeSections, 10));
        for (Object element : activeSections) {
            Section it2 = (Section) element;
            // isActive is always true here, because the filter above kept only active sections.
            tabSections.add(new ProfileTabSection(
                    it2.isActive(),
                    it2.getOrder(),
                    ProfileTabCustomizationType.Companion.getType(it2.getType()),
                    it2.getName(),
                    it2.getDescription()
            ));
        }
        List<ProfileTabSection> sections = (List) tabSections;
        // Arguments go in as name, highlight text, the scale button pair, then the manual button
        // pair. This differs from the order in which the values are read above, so keep it in step
        // with ProfileTabCustomization's parameters.
        return new ProfileTabCustomization(
                name,
                highlightText,
                isActiveScaleWeighinButton,
                scaleWeighinButtonText,
                isActiveManualWeighinButton,
                manualWeighinButtonText,
                sections
        );
    }
}
