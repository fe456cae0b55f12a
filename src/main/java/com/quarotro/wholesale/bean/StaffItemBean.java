/*
 * Serializable class without fields or members; every instance holds no data at all.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class StaffItemBean implements Serializable {
}
