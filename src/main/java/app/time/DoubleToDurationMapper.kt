package app.time

/** Wraps a plain [mapper] function as a [DoubleConverter]. */
fun doubleConverterOf(mapper: (Double) -> Any) = DoubleConverter(mapper)
