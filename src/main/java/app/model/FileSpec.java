/*
 * AutoValue generates an immutable implementation holding a Payload request, a File and a String
 * key.
 */
package app.model;

import com.google.auto.value.AutoValue;

import payload.Payload;

import java.io.File;

@AutoValue
public abstract class FileSpec {
    public abstract Payload getRequest();
    public abstract File getFile();
    public abstract String getKey();
}
