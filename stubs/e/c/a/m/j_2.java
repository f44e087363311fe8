// Stand-in for Glide's internal type reader interface in ImageHeaderParserUtils (internal name
// j_2, no public name): reads the image type with one header parser.
package e.c.a.m;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface j_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
}
