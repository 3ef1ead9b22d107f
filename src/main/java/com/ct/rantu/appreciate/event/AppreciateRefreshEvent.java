/*
 * Declares no members, so an instance carries only what BaseEntity holds.
 */
package com.ct.rantu.appreciate.event;

import com.ct.rantu.business.entity.BaseEntity;

public class AppreciateRefreshEvent extends BaseEntity {
}
