/*
 * Converts a ProfessionalForNewChat into a MemberPublicProfile that keeps only its name and photo
 * URL; the other profile fields get fixed null, true or false values.
 */
package com.zalnerix.common.entities.uimodel.chat;

import com.zalnerix.common.entities.api.BasicImage;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class ProfessionalForNewChatKt {
   public static final MemberPublicProfile toMemberPublicProfile(ProfessionalForNewChat $this$toMemberPublicProfile) {
      // The id is a new random UUID string on each call.
      return new MemberPublicProfile(
         java.util.UUID.randomUUID().toString(),
         $this$toMemberPublicProfile.getName(),
         null,
         null,
         new BasicImage(null, $this$toMemberPublicProfile.getUrlPhoto()),
         true,
         false,
         null
      );
   }
}
