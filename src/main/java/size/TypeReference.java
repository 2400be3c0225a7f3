package size;

/** Marks a type that a descriptor can be built for. */
public interface TypeReference {
}
