/*
 * Declares an empty type with no fields, methods or supertype.
 */
package app.utils.mvp.bean;

public class KoinAuthenticationEntity {
}
