package com.draletra.data;

/**
 * Declaration order fixes each constant's ordinal(); append new kinds at the end.
 */
public enum TypeError {
	NO_TEAM_SELECTED, NO_MEMBER_ADDED, EMPTY_FIELDS, NOT_SAVE
}
