package app.notification2

import android.content.Context
import android.telephony.TelephonyManager

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

/**
 * Utilidades de fechas, idioma y país.
 */
object DateLocaleUtils {

    // ─── i18n: idioma de la app ─────────────────────────────

    /**
     * Devuelve un ContextWrapper con el idioma configurado del usuario aplicado.
     */
    @JvmStatic
    fun applyAppLanguage(context: Context): android.content.ContextWrapper {
        val sp = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)
        val raw = sp.getString("LANGUAGE_DATA_SETTINGS", "") ?: ""
        // Malformed or empty JSON, including the default empty string, falls back to the device
        // language; the "es" default applies only when the key holds null.
        val code = try { JSONObject(raw).getString("codeLanguage") ?: "es" } catch (_: Exception) { Locale.getDefault().language }
        val res = context.resources
        val config = res.configuration
        val apiLevel = android.os.Build.VERSION.SDK_INT
        // The locale is only changed when the primary configured language differs, which avoids
        // resetting the process default on every call.
        if (!config.locales.get(0).language.equals(code)) {
            val loc = code.toLocale()
            Locale.setDefault(loc)
            // On API 30 and newer the whole LocaleList default is replaced as well, so later
            // locale lookups also see the chosen language.
            if (apiLevel >= 30) {
                val localeList = android.os.LocaleList(loc)
                android.os.LocaleList.setDefault(localeList)
                config.setLocales(localeList)
            } else {
                config.setLocale(loc)
            }
        }
        // A new configuration context is built even when nothing changed, so callers always
        // receive a fresh wrapper.
        return android.content.ContextWrapper(context.createConfigurationContext(config))
    }

    // ─── Fechas ──────────────────────────

    /**
     * Reformatea una fecha de un formato a otro.
     *
     * @param date Fecha como string en formato [inputFormat] (ej: "2024-01-15")
     * @param inputFormat Formato de entrada (ej: "yyyy-MM-dd")
     * @param outputFormat Formato de salida (ej: "dd/MM/yyyy")
     * @return Fecha reformateada
     */
    @JvmStatic
    fun reformatDate(date: String, inputFormat: String, outputFormat: String): String {
        val inputFormatter = SimpleDateFormat(inputFormat, Locale.getDefault())
        val outputFormatter = SimpleDateFormat(outputFormat, Locale.getDefault())
        // Unparseable input throws ParseException rather than returning null, and the !! only
        // guards the declared nullable return.
        val parsed = inputFormatter.parse(date)!!
        return outputFormatter.format(parsed)
    }

    /**
     * Formatea una fecha en formato corto con las tres primeras letras del mes en mayúsculas.
     *
     * @param context Contexto para obtener nombres de meses
     * @param date Fecha en formato "yyyy-MM-dd"
     * @return String formateado como "15 ENE" o "05 SEP"
     */
    @JvmStatic
    fun formatDateShortMonth(context: Context, date: String): String {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The elvis fallback returns the raw input only on a null result; text that fails to parse
        // throws instead.
        val parsed = inputFormatter.parse(date) ?: return date
        val calendar = Calendar.getInstance().apply { time = parsed }

        // Days below 10 get a leading zero, for example the 5th becomes "05".
        val day = if (calendar.get(Calendar.DAY_OF_MONTH) < 10) "0${calendar.get(Calendar.DAY_OF_MONTH)}"
                  else "${calendar.get(Calendar.DAY_OF_MONTH)}"
        // The first three letters of the localized month are taken, so every name returned by
        // getMonthNames must be at least three characters long, or substring throws.
        val month = context.getMonthNames()[calendar.get(Calendar.MONTH)]
            .substring(0, 3)
            .uppercase()

        return String.format("%s %s", day, month)
    }

    /**
     * Formatea una fecha en formato largo con mes completo en mayúsculas.
     *
     * @param context Contexto para obtener nombres de meses y formato de strings
     * @param date Fecha en formato "yyyy-MM-dd"
     * @return Fecha formateada con el patrón de recursos (día, mes, año)
     */
    @JvmStatic
    fun formatDateLong(context: Context, date: String): String {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val parsed = inputFormatter.parse(date) ?: return date
        val calendar = Calendar.getInstance().apply { time = parsed }

        // The resource pattern receives three arguments in this order: day, month, year.
        val format = context.getString(R.string.format_date_long)
        val day = if (calendar.get(Calendar.DAY_OF_MONTH) < 10) "0${calendar.get(Calendar.DAY_OF_MONTH)}"
                  else "${calendar.get(Calendar.DAY_OF_MONTH)}"
        val month = context.getMonthNames()[calendar.get(Calendar.MONTH)].uppercase()
        val year = calendar.get(Calendar.YEAR)

        return String.format(format, day, month, year)
    }

    /**
     * Parsea una fecha en formato "yyyy-MM-dd" y devuelve un Calendar.
     *
     * @param date Fecha en formato "yyyy-MM-dd"
     * @return Calendar con la fecha parseada
     */
    @JvmStatic
    fun parseCalendar(date: String): Calendar {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = formatter.parse(date)!!
        return calendar
    }

    /** Mapea un código de idioma de app (ej: "es") a un locale tag (ej: "es-ES"). */
    @JvmStatic
    fun toLocaleTag(language: String): String = when (language) {
        "ca" -> "ca-ES"
        "en" -> "en-US"
        "eu" -> "eu-ES"
        "gl" -> "gl-ES"
        "it" -> "it-IT"
        "pt" -> if (java.util.Locale.getDefault().country.lowercase() == "br") "pt-BR" else "pt-PT"
        "es_AR" -> "es-AR"
        "es_MX" -> "es-MX"
        else    -> "es-ES"
    }

    /**
     * Formatea un Date según el patrón indicado y la timezone dada.
     */
    @JvmStatic
    fun formatDate(date: Date, dateFormat: String, timeZone: TimeZone): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(date)
    }

    /**
     * Formatea un Date usando la timezone configurada en el sistema (TimeZone.getDefault()).
     */
    @JvmStatic
    fun formatDateDefaultZone(date: Date, dateFormat: String): String =
        formatDate(date, dateFormat, TimeZone.getDefault())

    /**
     * Convierte un epoch (ms) a un String en formato ISO 8601 con timezone UTC.
     *
     * @param epochMs Instante en milisegundos epoch
     * @return String en formato "yyyy-MM-dd'T'HH:mm:ss'Z'" en UTC
     */
    @JvmStatic
    fun formatIsoUtc(epochMs: Long): String {
        val utc = TimeZone.getTimeZone("UTC")
        // The Calendar only carries the instant; the output zone comes solely from utc.
        val date = java.util.Calendar.getInstance().apply { timeInMillis = epochMs }.time
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = utc }.format(date)
    }

    /**
     * Parsea un String interpretado en UTC con el formato indicado.
     *
     * @param isoString Ej: "2024-01-15T10:30:00Z"
     * @return Fecha parseada
     */
    fun parseUtcDate(isoString: String, format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): Date {
        val utc = TimeZone.getTimeZone("UTC")
        return parseDate(isoString, format, utc)
    }

    /**
     * Parsea un String ISO 8601 en UTC y lo formatea con [format] en la timezone indicada.
     *
     * @param dateString String a parsear, interpretado como UTC
     * @param format     Formato de salida
     * @param timeZone   TimeZone destino
     * @return Fecha reformateada
     */
    fun formatWithZone(
        dateString: String,
        format: String,
        timeZone: TimeZone,
    ): String {
        // The input must be in the default ISO pattern with a literal Z, otherwise the parse
        // fails.
        return formatDate(parseUtcDate(dateString), format, timeZone)
    }

    /**
     * Indica si la cadena entera es un email válido según el regex.
     *
     * @param email String a validar
     * @return true si es un email válido
     */
    @JvmStatic
    fun isValidEmail(email: String): Boolean {
        val regex = Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}")
        val result = regex.matchEntire(email)?.value
        return !result.isNullOrEmpty()
    }

    /**
     * Formatea la hora de una fecha UTC "yyyy-MM-dd'T'HH:mm:ss" en la zona indicada.
     *
     * @param date         String interpretado en UTC (ej: "2024-01-15T10:30:00")
     * @param outputFormat Formato de salida con hora y minuto (ej: "%s:%s")
     * @param zoneId       Id de la zona destino; UTC si es null
     * @return Hora formateada (ej: "08:45"), o "" si falla
     */
    @JvmStatic
    fun formatLocalTime(
        date: String,
        outputFormat: String,
        zoneId: String?,
    ): String {
        return try {
            val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // Parsing is lenient about trailing text, so a value such as "…T10:30:00Z" is still
            // accepted.
            val utc       = fmt.parse(date) ?: return ""
            // An unknown zone id makes ZoneId.of throw, which the catch turns into "".
            val outputTimeZone = zoneId?.let { TimeZone.getTimeZone(ZoneId.of(it)) } ?: TimeZone.getTimeZone("UTC")
            val calendar  = Calendar.getInstance(outputTimeZone).apply { timeInMillis = utc.time }
            val hour      = calendar.get(Calendar.HOUR_OF_DAY)
            val minute    = calendar.get(Calendar.MINUTE)
            val hourStr   = if (hour   < 10) "0$hour"   else "$hour"
            val minuteStr = if (minute < 10) "0$minute" else "$minute"
            // For example, 10:30 UTC with "Europe/Madrid" in January and "%s:%s" gives "11:30".
            String.format(outputFormat, hourStr, minuteStr)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Formatea una fecha UTC "yyyy-MM-dd'T'HH:mm:ss" como día, mes y año en la zona indicada.
     *
     * @param date         String interpretado en UTC (ej: "2024-01-15T10:30:00")
     * @param outputFormat Formato de salida (ej: "%s %s %s")
     * @param zoneId       Id de la zona destino; UTC si es null
     * @param monthNames   Nombres completos de meses (índice 0 = enero)
     * @return Fecha formateada, o "" si falla
     */
    @JvmStatic
    fun formatLocalDate(
        date: String,
        outputFormat: String,
        zoneId: String?,
        monthNames: Array<String>,
    ): String {
        return try {
            val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val utc = fmt.parse(date) ?: return ""
            val outputTimeZone = zoneId?.let { TimeZone.getTimeZone(ZoneId.of(it)) } ?: TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(outputTimeZone).apply { timeInMillis = utc.time }
            val day = if (calendar.get(Calendar.DAY_OF_MONTH) < 10)
                "0${calendar.get(Calendar.DAY_OF_MONTH)}"
            else "${calendar.get(Calendar.DAY_OF_MONTH)}"
            // The monthNames array must hold 12 entries, because Calendar.MONTH is 0-based.
            val month = monthNames[calendar.get(Calendar.MONTH)].lowercase()
            val year  = calendar.get(Calendar.YEAR)
            String.format(outputFormat, day, month, year)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Detecta el código del país de la SIM activa, de la red o de la Locale del
     * dispositivo, en ese orden.
     *
     * Fallback final: "es".
     */
    @JvmStatic
    fun getSimCountry(context: Context): String {
        // 1. SIM activa
        var country: String? = null
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            // Blank values count as missing, so the next source is tried.
            if (!simCountry.isNullOrBlank()) country = simCountry
        } catch (_: Exception) {}

        // 2. Red de telefonía
        if (country == null) {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val netCountry = tm.networkCountryIso
                if (!netCountry.isNullOrBlank()) country = netCountry
            } catch (_: Exception) {}
        }

        // 3. Locale del dispositivo
        if (country == null) {
            try {
                val localeCountry = context.resources.configuration.locales[0].country
                if (!localeCountry.isNullOrBlank()) country = localeCountry
            } catch (_: Exception) {}
        }

        // The SIM and network sources return lowercase ISO codes while the locale returns
        // uppercase, so callers should compare case-insensitively.
        return country ?: "es"   // fallback si todo falla
    }

    /**
     * Parsea [dateString] con el formato y la timezone indicados.
     */
    @JvmStatic
    fun parseDate(dateString: String, dateFormat: String, timeZone: TimeZone): Date {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        // Unlike the formatters above, parse failures propagate to the caller as exceptions.
        return formatter.parse(dateString)!!
    }

    /**
     * Parsea [dateString] con el formato indicado en la timezone por defecto.
     */
    @JvmStatic
    fun parseWithFormat(dateString: String, dateFormat: String): Date {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        return formatter.parse(dateString)!!
    }


    /** The object itself, as the Java and Kotlin callers that read it as an instance reach it (`DateLocaleUtils.instance.formatWithZone(…)`). */
    @JvmField
    val instance: DateLocaleUtils = this

    /** [date] in [inputFormat] written again in [outputFormat] (as [reformatDate]; the birthday step's field). */
    @JvmStatic
    fun convertDateFormat(date: String, inputFormat: String, outputFormat: String): String =
        reformatDate(date, inputFormat, outputFormat)
}
