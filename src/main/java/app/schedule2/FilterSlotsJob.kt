/*
 * Narrows the stored slots and professionals to the currently selected staff ids, for display.
 * When nothing is stored, it returns two empty lists.
 */
package app.schedule2

import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals

fun DetailServiceViewModel.filterSlots(): SlotsAndProfessionals {
    return fullSlotsAndProfessionals?.let { slotsAndProfessionals ->
        val filteredSlotsAndProfessionals =
            if (selectedStaffIds.isEmpty()) {
                // With nothing selected, the stored object itself is returned, so each
                // professional's isChecked keeps its stored value.
                fullSlotsAndProfessionals
            } else {
                val slotsFiltered = slotsAndProfessionals.slotsInTime.filter { slot ->
                    selectedStaffIds.contains(
                        slot.idStaff
                    )
                }
                // Every professional stays in the list; only the isChecked mark follows the
                // selection.
                val professionalsFiltered = slotsAndProfessionals.professionals.map { staffUI ->
                    staffUI.copy(isChecked = selectedStaffIds.contains(staffUI.idStaff))
                }
                // If no slot belongs to a selected staff member, all slots are kept. For example,
                // with only A selected and slots only for B, every slot shows and A is checked.
                val list = if (slotsFiltered.isEmpty()) {
                    slotsAndProfessionals.slotsInTime
                } else {
                    slotsFiltered
                }
                val slotsAndProfessionals2 = SlotsAndProfessionals(
                    slotsInTime = list,
                    professionals = professionalsFiltered
                )
                slotsAndProfessionals2
            }
        filteredSlotsAndProfessionals
    } ?: SlotsAndProfessionals(slotsInTime = listOf(), professionals = listOf())
}
