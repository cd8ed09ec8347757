package im.mixbox.magnet.ui.myincome

/**
 * A catalog header in a list: a letter or a section name.
 */
class BankCatalogViewModel(val catalog: String)
