package nodes;

/** A modifier node that gives its layout's parent data. */
public abstract class ParentDataNode extends modifier.ModifierNode {
    /** The parent data, made from what the nodes further out gave. */
    public abstract Object parentData(Object data);
}
