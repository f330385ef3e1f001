/*
 * Adds nothing to BaseEntity; it serves as the reply type where only a code and message come back.
 */
package app.utils.mvp.bean;

public class KoinCommonEntity extends BaseEntity {
}
