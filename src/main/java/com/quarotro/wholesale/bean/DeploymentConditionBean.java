/*
 * Declares an empty Serializable type with no fields or methods of its own.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class DeploymentConditionBean implements Serializable {
}
