package app.shop

import app.ui.listeners.ItemClickListener

/** Opens a product tapped in a shop list (the diary's shop card): the product adapters' ItemClickListener. */
interface ProductActionListener : ItemClickListener
