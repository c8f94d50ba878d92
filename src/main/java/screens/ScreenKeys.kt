/*
 * keys() returns a new list of the vararg keys in declaration order, so callers cannot change the
 * enum's array.
 */
package screens

/** The message keys each screen shows from its texts. */
enum class ScreenKeys(private vararg val keys: String) {
    WITHDRAWAL(
        "message.withdrawal_warning",
        "message.withdrawal_instruction",
        "message.withdrawal_extra_instruction",
        "message.withdrawal_condition",
        "message.withdrawal_prompt",
    );

    fun keys(): List<String> = keys.toList()
}
