package androidx.databinding;

/** Stand-in for androidx.databinding.DataBinderMapper: the base of the generated binding mappers. */
public abstract class DataBinderMapper {
}
