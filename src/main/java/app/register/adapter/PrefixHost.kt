package app.register.adapter

/** The screen that hosts the country phone-prefix list (its adapter's listener). */
interface PrefixHost
