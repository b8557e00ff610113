/*
 * Two constants with no fields or methods, told apart only by identity or ordinal.
 */
package com.zalnerix.common.entities.uimodel.shop;

public enum ModeShopAdapterTypeEnum {
    SEARCHDOOFINDERPRODUCTS,
    GETPRODUCTS
}
