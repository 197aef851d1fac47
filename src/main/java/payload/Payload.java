package payload;

/**
 * The request a {@link app.model.FileSpec} describes a file for.
 */
public interface Payload {
}
