package im.mixbox.magnet.ui.industry

/**
 * An industry of the bundled Industry.json, with its sub-industries.
 */
class Industry(val name_cn: String, val second_level: List<Industry>?)
