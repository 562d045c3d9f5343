package placeholder;

/**
 * 占位
 */
public final class EmptyTag {
}
