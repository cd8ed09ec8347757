package im.mixbox.magnet.ui.industry

/**
 * Told which industry was picked (the item models hold it for their rows).
 */
interface OnIndustrySelected
