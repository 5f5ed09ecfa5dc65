/*
 * Mutable Lombok bean with an id and two free-text fields, numero and objeto.
 */
package br.com.ralronex.atos.client.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConvenioPortalDTO {
    private Long id;
    private String numero;
    private String objeto;
}
