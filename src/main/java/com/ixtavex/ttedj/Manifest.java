/*
 * Declares one custom permission name as a string constant.
 */
package com.ixtavex.ttedj;

public final class Manifest { 
  public static final class permission {
    public static final String ttedj="getui.permission.GetuiService.com.ixtavex.ttedj";
  }
}
