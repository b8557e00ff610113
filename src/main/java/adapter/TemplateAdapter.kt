package adapter

/**
 * The self-training templates list's adapter under the name ObsaLinFragment imports:
 * app.obsalin.ui.ObsaLinAdapter (ObsaLinObserver builds it with the fragment as its delegate).
 */
typealias TemplateAdapter = app.obsalin.ui.ObsaLinAdapter
