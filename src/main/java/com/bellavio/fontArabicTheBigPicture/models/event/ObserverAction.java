/*
 * Empty base type with no state, extended by TemplateSelectedAction.
 */
package com.bellavio.fontArabicTheBigPicture.models.event;

public class ObserverAction {
}
