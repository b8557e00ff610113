package app.calendar3

import app.notification2.DateLocaleUtils
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie

/*
 * Esta es la función principal que realiza el registro de una nueva actividad o deporte.
 */
suspend fun registerActivityAction(
    viewModel:    ActivityEditViewModel,  // ViewModel que contiene las dependencias y estado
    sport:        Sport,                  // El deporte o actividad a registrar
    serie:        EditSerie?,             // Datos de la serie (por ejemplo, duración o distancia)
    executeDate:  Long,                   // Timestamp de la fecha de ejecución
    date:         String                  // Las notas del registro
) =
    // Llama al repositorio para registrar la actividad/deporte y devuelve su resultado
    viewModel.calendar.registerActivityOrSport(
        ParamsRegisterNewActivityOrSport(
            sportId      = sport.id,        // Asigna el ID del deporte
            duration     = serie?.duration ?: 0,  // Si no se proporciona duración, asigna 0
            distance     = serie?.distance ?: 0,  // Si no se proporciona distancia, asigna 0
            datePerformed = serie?.datePerformed  // Asigna la fecha de ejecución si existe
                ?: if (executeDate > 0)
                    // Si hay una fecha válida, la formatea
                    DateLocaleUtils.formatIsoUtc(executeDate)
                else
                    // Si no, genera una fecha UTC actual
                    DateLocaleUtils.formatIsoUtc(System.currentTimeMillis()),
            observations = date           // Las notas del registro
        )
    )
