// Stand-in for Minecraft's ResourceLocation: a namespaced id.
package net.minecraft.resources;

/**
 * Unlike Minecraft's constructor, this one never rejects invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation m_214293_(String namespace, String path) {
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9/._-]+") ? new ResourceLocation(namespace, path) : null;
    }

    public String toLanguageKey(String type) { return type + "." + namespace + "." + path; }

    @Override public String toString() { return namespace + ":" + path; }
}
