/*
 * Maps a professional category, with its optional image, to a UI model. Each staff member becomes
 * a new-chat entry stamped with the category's name.
 */
package com.zalnerix.common.entities.api.chat;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ProfessionalCategoryDtoKt {
    public static final ProfessionalCategory toProfessionalCategory(ProfessionalCategoryDto dto) {
        int id = dto.getId();
        String name = dto.getName();
        int type = dto.getType();
        String color = dto.getColor();
        ImageDto image = dto.getImage();
        // An absent image leaves the photo URL null.
        String photoUrl = image != null ? ImageDtoKt.toUrlImage(image) : null;
        ArrayList<ProfessionalForNewChat> staff =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dto.getStaff(), 10));
        for (ProfessionalForNewChatDto professional : dto.getStaff()) {
            // Every entry gets the category name as its second argument, not a per-person value.
            staff.add(new ProfessionalForNewChat(
                    professional.getFriendlyName(),
                    dto.getName(),
                    professional.getUrlPhoto(),
                    professional.getIdUser(),
                    professional.getIdCenter()));
        }
        // The constructor takes the fields in a different order from how they were read: color,
        // id, photoUrl, name, staff, type.
        return new ProfessionalCategory(color, id, photoUrl, name, staff, type);
    }
}
