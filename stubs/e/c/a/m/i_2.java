// Stand-in for Glide's internal orientation reader interface in ImageHeaderParserUtils (internal
// name i_2, no public name): reads the orientation with one header parser.
package e.c.a.m;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface i_2 {
    int a(ImageHeaderParser parser) throws IOException;
}
