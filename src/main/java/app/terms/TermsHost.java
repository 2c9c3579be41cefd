package app.terms;

/**
 * The activity side of the terms dialog, handed to its listeners and links.
 */
public interface TermsHost {
}
