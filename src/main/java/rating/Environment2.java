/*
 * Selects which built-in evaluation service address init uses when no host system property is set.
 */
package rating;

/**
 * 运行环境：测试环境（test）与发布环境（release）。
 */
public enum Environment2 {
    TEST,
    RELEASE,
}
