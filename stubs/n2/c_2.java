// Stands for kotlin.Deprecated as the serialization plugin puts it on $serializer (a marker; kotlin.Deprecated needs a message).
package n2;

public @interface c_2 {
}
