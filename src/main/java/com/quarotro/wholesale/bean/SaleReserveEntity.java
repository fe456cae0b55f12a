/*
 * Declares a serializable type that has no fields, methods or state.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class SaleReserveEntity implements Serializable {
}
