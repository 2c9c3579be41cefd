/*
 * Adds no members to TermsDialogBase; the agree and disagree listeners take this type.
 */
package app.terms;

public class TermsDialog extends TermsDialogBase {
}
